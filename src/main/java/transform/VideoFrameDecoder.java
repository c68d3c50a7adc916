package transform;

/**
 * 视频取帧的参数名：取值同 MediaMetadataRetriever 的 OPTION_*
 */
public final class VideoFrameDecoder {

    public static final String FRAME_OPTION = "video_frame_option";

    private VideoFrameDecoder() {
    }
}
