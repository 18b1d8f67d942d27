package t.e.a;

/**
 * Adds no members; it fixes the self-type of k so chained calls keep returning b.
 */
public final class b<TranscodeType> extends k<b<TranscodeType>, TranscodeType> {
}
