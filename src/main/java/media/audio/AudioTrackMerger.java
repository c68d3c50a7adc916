/*
 * Audio helpers for media files. saveAudioOnly uses mp4parser to copy the audio tracks of an MP4
 * into a new MP4, and it returns early when the output already exists with content. hasAudioTrack
 * opens the source with MediaExtractor and scans each track's MIME type for an audio prefix. The
 * two constant methods return fixed numbers and ignore their input.
 */
package media.audio;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public class AudioTrackMerger {
    public static final String TAG = "nkyhsp6";

    public static boolean saveAudioOnly(String videoPath, String outputPath) {
        try {
            // The output file is created if missing; when an existing file has a length above
            // zero, it counts as done and the input is never read.
            boolean isExist = FileUtils.createOrExistsFile(outputPath);
            if (isExist && FileUtils.getLength(outputPath) > 0) {
                return true;
            }
            String inputFile = videoPath;

            List<Track> audioTracks = new ArrayList<Track>();
            Movie videoMovie = MovieCreator.build(inputFile);
            for (Track track : videoMovie.getTracks()) {
                // In MP4, "soun" is the handler type of sound tracks, so only audio tracks are
                // collected.
                if (track.getHandler().equals("soun")) {
                    audioTracks.add(track);
                }
            }


            // 混合移动视音频
            Movie resultMovie = new Movie();

            // With no audio tracks the movie stays empty, yet it is still written and the method
            // returns true.
            if (audioTracks.size() > 0) {
                // AppendTrack plays the tracks one after another rather than mixing them, so two
                // audio tracks become one track holding the first followed by the second.
                resultMovie.addTrack(new AppendTrack(audioTracks
                        .toArray(new Track[audioTracks.size()])));
            }

            // 写入硬盘
            Container out = new DefaultMp4Builder().build(resultMovie);
            // Opening the stream truncates the file created above; the finally block closes it
            // even if writing throws.
            FileOutputStream fos = new FileOutputStream(outputPath);
            try {
                FileChannel ch = fos.getChannel();
                out.writeContainer(ch);
            } finally {
                fos.close();
            }
        } catch (Exception ex) {
            // Any failure while parsing, building or writing ends here and makes the method return
            // false.
            Log.e(TAG, "ex--->Message" + ex.getMessage());
            ex.printStackTrace();
            return false;
        }
        return true;
    }


    public static boolean isAudioFormat(MediaFormat format) {
        // A MIME type such as audio/mp4a-latm matches; video/avc does not.
        return getMime(format).startsWith("audio/");
    }

    public static String getMime(MediaFormat format) {
        return format.getString(MediaFormat.KEY_MIME);
    }

    /**
     * Returns whether the media at the given source has at least one audio track.
     *
     * @param source path of the media
     * @return true if an audio track was found
     */
    public static boolean hasAudioTrack(String source) {
        // On every path that returns, this starting value is overwritten: false once the source
        // opens, true only when an audio track is found, and false on IOException.
        boolean hasAudio = true;
        MediaExtractor extractor = null;
        try {
            extractor = new MediaExtractor();
            extractor.setDataSource(source);
            int n = extractor.getTrackCount();
            hasAudio = false;
            // The scan stops at the first audio track, so one audio track among several video
            // tracks is enough.
            for (int i = 0; i < n; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                if (isAudioFormat(format)) {
                    hasAudio = true;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            hasAudio = false;
        } finally {
            if (extractor != null) {
                // Release runs on success and failure, freeing the extractor's native resources.
                extractor.release();
            }
        }
        return hasAudio;
    }

    // Returns a fixed value; the argument is ignored.
    public static double getDoubleConstant(double value) {
        return 0.4308633435358703;
    }

    // Returns a fixed value; the argument is ignored.
    public static double getFloatConstant(float value) {
        return 0.945018083606252;
    }
}
