// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the app a download ad promotes.
package com.vivo.ad.model;

public class NormalAppInfo {

    private final String appPackage;
    private final String appointmentPackage;

    public NormalAppInfo(String appPackage, String appointmentPackage) {
        this.appPackage = appPackage;
        this.appointmentPackage = appointmentPackage;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public String getAppointmentPackage() {
        return appointmentPackage;
    }
}
