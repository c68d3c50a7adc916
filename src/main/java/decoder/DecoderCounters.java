/*
 * Holds public int counters for decoder inits, releases, rendered output buffers and dropped
 * buffers, written directly as fields.
 */
package decoder;

/**
 * 解码器计数，由解码线程累加，在回调线程读取
 */
public final class DecoderCounters {

    public int decoderInitCount;
    public int decoderReleaseCount;
    public int renderedOutputBufferCount;
    public int droppedBufferCount;

    /**
     * 进入同一把锁，使解码线程写入的计数对读取线程可见
     */
    public synchronized void ensureUpdated() {
    }
}
