// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the play record one video view reports when it ends.
package video;

public class ReaderClient {

    public String videoPath;
    public String sourceId = "";
    public String contentId = "";
    public String networkLog = "";
    public int resultCode;
    public String position = "";
    public String name;
    public String author;
}
