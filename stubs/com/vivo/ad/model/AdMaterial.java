// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: an ad's title, summary and pictures.
package com.vivo.ad.model;

import java.util.List;

public class AdMaterial {

    private final String title;
    private final String summary;
    private final List<String> materialUrls;

    public AdMaterial(String title, String summary, List<String> materialUrls) {
        this.title = title;
        this.summary = summary;
        this.materialUrls = materialUrls;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public List<String> getMaterialUrls() {
        return materialUrls;
    }
}
