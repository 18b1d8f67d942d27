package t.e.a;

/**
 * Adds no members; it fixes the self-type of TransitionOptions so chained calls keep returning b.
 */
public final class b<TranscodeType> extends com.bumptech.glide.TransitionOptions<b<TranscodeType>, TranscodeType> {
}
