/*
 * Serializable record for one ad. It holds flags for whether its show, click, failure, close and
 * feedback events have been reported, along with a render type and a request id, all read and
 * written through plain getters and setters with no checks.
 */
package com.vivo.ad.model;

import java.io.Serializable;

public class ADMarkInfo implements Serializable{
	
	/**
	 * Every flag starts as false. A caller sets a flag to true to mark that event as reported, and
	 * can read it back to avoid reporting the same event twice.
	 */
	private boolean isReportShow = false;
	private boolean isReportClick = false;
	private boolean isReportFailre = false;
	private boolean isReportClose = false;
	private boolean isReportFeedback = false;
	
	/**
	 * Stays at 1 until setRenderType is called. Any int is accepted.
	 */
	private int renderType = 1;
	
	/**
	 * Stays null until setRequestID is called, so callers of getRequestID must allow for null.
	 */
	private String mRequestID;

   
	public int getRenderType() {
		return renderType;
	}
	
	public String getRequestID() {
		return mRequestID;
	}
	
	public boolean isReportClick() {
		return isReportClick;
	}

	public boolean isReportClose() {
		return isReportClose;
	}

	public boolean isReportFailre() {
		return isReportFailre;
	}

	public boolean isReportFeedback() {
		return isReportFeedback;
	}

	public boolean isReportShow() {
		return isReportShow;
	}

	public void setRenderType(int renderType) {
		this.renderType = renderType;
	}
	
	public void setReportClick(boolean isReportClick) {
		this.isReportClick = isReportClick;
	}



	public void setReportClose(boolean isReportClose) {
		this.isReportClose = isReportClose;
	}



	public void setReportFailre(boolean isReportFailre) {
		this.isReportFailre = isReportFailre;
	}



	public void setReportFeedback(boolean isReportFeedback) {
		this.isReportFeedback = isReportFeedback;
	}



	public void setReportShow(boolean isReportShow) {
		this.isReportShow = isReportShow;
	}
	
	public void setRequestID(String requestID) {
		this.mRequestID = requestID;
	}


}
