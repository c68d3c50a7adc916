/*
 * Plain data holder with code, type, URL, ad display fields, token, name and a string map of
 * extras.
 */
package response;

import java.util.Map;

public class ConfigPayload {
    public String code;
    public String type;
    public String url;

    public String adId;
    public String title;
    public String description;
    public String imageUrl;

    public String token;
    public String name;

    public Map<String, String> extras;
}
