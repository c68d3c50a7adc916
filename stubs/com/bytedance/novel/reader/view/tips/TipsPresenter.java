// Stand-in for the novel SDK's tips presenter (com.bytedance.novel.reader.view.tips.TipsPresenter): holds the tips view it drives.
package com.bytedance.novel.reader.view.tips;

public class TipsPresenter {
    private final TipsView view;

    public TipsPresenter(TipsView view) {
        this.view = view;
    }

    public TipsView getView() { return view; }
}
