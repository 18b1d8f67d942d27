/*
 * Finds the APK Signing Block and reads one entry from it as text. It scans back from the file end
 * for the ZIP end record, follows that record's Central Directory offset to the block footer, and
 * checks that both size fields agree. It then splits the block into id-to-value slices and decodes
 * one entry's value as UTF-8. readChannelFromApk drives the other two methods: findSigningBlock
 * returns a buffer holding the whole block, and parseSigningBlockEntries needs only that buffer,
 * which must be little endian. Every failure ends as a null result, and nothing is cached, so each
 * call reads the file again.
 */
package app;

import com.meituan.android.walle.Pair;
import com.meituan.android.walle.SignatureNotFoundException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import app.text.util.StringHelper;

/**
 * Reads the channel that the Walle packer writes into the APK Signing Block.
 */
public final class ApkChannelReader {
    // Locates the APK Signing Block that precedes the ZIP Central Directory; returns the block and its file offset.
    public static Pair<ByteBuffer, Long> findSigningBlock(FileChannel channel) throws IOException, SignatureNotFoundException {
        // 22 bytes is the EOCD record size without a comment.
        long size = channel.size();
        if (size < 22L) {
            throw new IOException("APK too small for ZIP End of Central Directory (EOCD) record");
        }
        // maxEocdOffset is where the record starts when the comment is empty; for example, a
        // 1000-byte file gives 978, and a 100-byte file tries comment lengths 0 through 78.
        long maxEocdOffset = size - 22L;
        // The ZIP comment length is a 16-bit field, so at most 65535 bytes are scanned backward.
        long maxCommentLength = Math.min(maxEocdOffset, 65535L);
        int commentLength = 0;
        // Walks backward one byte at a time, trying each possible comment length from 0 upward.
        while (true) {
            // Every possible comment length has failed, so the file has no valid end record.
            if (commentLength > maxCommentLength) {
                throw new IOException("ZIP End of Central Directory (EOCD) record not found");
            }
            long eocdOffset = maxEocdOffset - commentLength;
            // A fresh 4-byte buffer is used for each candidate, and the read fills it from the
            // position just set.
            ByteBuffer magicBuffer = ByteBuffer.allocate(4);
            channel.position(eocdOffset);
            channel.read(magicBuffer);
            ByteOrder order = ByteOrder.LITTLE_ENDIAN;
            magicBuffer.order(order);
            // The absolute getInt(0) reads from the start of the buffer even though the read left
            // its position at the end.
            if (magicBuffer.getInt(0) == 101010256) {
                ByteBuffer commentLengthBuffer = ByteBuffer.allocate(2);
                // The comment length field sits at offset 20 of the record, directly before the
                // comment.
                channel.position(eocdOffset + 20L);
                channel.read(commentLengthBuffer);
                commentLengthBuffer.order(order);
                short recordedCommentLength = commentLengthBuffer.getShort(0);
                // The magic alone can occur inside a comment; the recorded comment length must
                // also match the candidate.
                if (recordedCommentLength == commentLength) {
                    ByteBuffer offsetBuffer = ByteBuffer.allocate(4);
                    offsetBuffer.order(order);
                    // The Central Directory offset field sits 6 bytes before the comment, at EOCD
                    // offset 16.
                    channel.position(channel.size() - recordedCommentLength - 6L);
                    channel.read(offsetBuffer);
                    // getInt is signed, so an offset at or above 2^31 comes back negative and
                    // fails the check below.
                    long centralDirOffset = offsetBuffer.getInt(0);
                    // At least 32 bytes must precede the Central Directory to fit a minimal
                    // signing block.
                    if (centralDirOffset < 32L) {
                        throw new SignatureNotFoundException(StringHelper.concatLong("APK too small for APK Signing Block. ZIP Central Directory offset: ",
                                centralDirOffset));
                    }
                    // The 24-byte footer is the size field followed by the 16-byte magic, directly
                    // before the Central Directory.
                    channel.position(centralDirOffset - 24L);
                    ByteBuffer footer = ByteBuffer.allocate(24);
                    channel.read(footer);
                    footer.order(order);
                    // Both halves of the 16-byte magic are compared as little-endian longs, and
                    // any mismatch means no block sits in front of the directory.
                    if (footer.getLong(8) != 2334950737559900225L || footer.getLong(16) != 3617552046287187010L) {
                        throw new SignatureNotFoundException("No APK Signing Block before ZIP Central Directory");
                    }
                    long blockSize = footer.getLong(0);
                    // The footer's size excludes the leading 8-byte size field, so it must be at
                    // least 24 and small enough that adding 8 still fits an int array.
                    if (blockSize < footer.capacity() || blockSize > 2147483639L) {
                        throw new SignatureNotFoundException(StringHelper.concatLong("APK Signing Block size out of range: ", blockSize));
                    }
                    // For example a blockSize of 4088 gives a total of 4096 bytes read.
                    int totalSize = (int) (8L + blockSize);
                    // The block ends where the Central Directory starts; for example, a directory
                    // at 10000 with a total of 4096 puts the block at 5904.
                    long blockOffset = centralDirOffset - totalSize;
                    // A block size larger than the number of bytes before the directory gives a
                    // negative start.
                    if (blockOffset < 0L) {
                        throw new SignatureNotFoundException(StringHelper.concatLong("APK Signing Block offset out of range: ", blockOffset));
                    }
                    channel.position(blockOffset);
                    ByteBuffer block = ByteBuffer.allocate(totalSize);
                    // The read leaves the position at the buffer's end, but the reads here use
                    // absolute indexes, and the parser below works from capacity and sets
                    // positions itself.
                    channel.read(block);
                    block.order(order);
                    long headerSize = block.getLong(0);
                    // The leading and trailing size fields must agree, or the block is rejected.
                    if (headerSize != blockSize) {
                        throw new SignatureNotFoundException("APK Signing Block sizes in header and footer do not match: " + headerSize + " vs "
                                + blockSize);
                    }
                    // The returned buffer covers the whole block, including both size fields and
                    // the magic.
                    return new Pair<>(block, blockOffset);
                }
            }
            // No valid record was found at this candidate, so one more comment byte is assumed,
            // which moves the probe one byte toward the file start.
            commentLength++;
        }
    }

    // Splits the APK Signing Block into its id-value entries.
    public static Map<Integer, ByteBuffer> parseSigningBlockEntries(ByteBuffer buffer) throws SignatureNotFoundException {
        // All lengths in the block are little endian; a buffer with another order is refused.
        if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
        // Entries lie between the 8-byte leading size and the 24-byte footer.
        int end = buffer.capacity() - 24;
        // A buffer under 32 bytes has no room for both header and footer; for example, capacity 30
        // gives end 6.
        if (end < 8) {
            throw new IllegalArgumentException(StringHelper.concatTwoInts("end < start: ", end, " < ", 8));
        }
        int capacity = buffer.capacity();
        if (end > buffer.capacity()) {
            throw new IllegalArgumentException(StringHelper.concatTwoInts("end > capacity: ", end, " > ", capacity));
        }
        int limit = buffer.limit();
        int position = buffer.position();
        int entryCount = 0;
        ByteBuffer pairs;
        // Slicing needs temporary position and limit changes; the finally restores the caller's
        // buffer state even on failure.
        try {
            ((Buffer) buffer).position(0);
            ((Buffer) buffer).limit(end);
            ((Buffer) buffer).position(8);
            // The slice shares the block's bytes without copying, covers offsets 8 up to end, and
            // has its own position at 0.
            pairs = buffer.slice();
            // A new slice is big endian whatever order its source uses, so the order is set again.
            pairs.order(buffer.order());
        } finally {
            ((Buffer) buffer).position(0);
            ((Buffer) buffer).limit(limit);
            ((Buffer) buffer).position(position);
        }
        Map<Integer, ByteBuffer> entries = new LinkedHashMap<>();
        // The loop stops exactly at the footer, and a leftover of under 8 bytes counts as an
        // error, not as padding.
        while (pairs.hasRemaining()) {
            entryCount++;
            if (pairs.remaining() < 8) {
                throw new SignatureNotFoundException(StringHelper.concatInt("Insufficient data to read size of APK Signing Block entry #", entryCount));
            }
            // Each entry is an 8-byte length followed by a 4-byte id and the value; the length
            // counts id plus value.
            long entryLength = pairs.getLong();
            // Length must cover the 4-byte id and fit in an int.
            if (entryLength < 4L || entryLength > 2147483647L) {
                throw new SignatureNotFoundException("APK Signing Block entry #" + entryCount + " size out of range: " + entryLength);
            }
            int length = (int) entryLength;
            // Computed before reading the id so the loop can skip exactly one entry.
            int nextEntryPosition = pairs.position() + length;
            // For example, an entry length of 20 with only 16 bytes left after the length field is
            // rejected.
            if (length > pairs.remaining()) {
                throw new SignatureNotFoundException(StringHelper.builderTwoInts("APK Signing Block entry #", entryCount, " size out of range: ", length,
                        ", available: ").append(pairs.remaining()).toString());
            }
            Integer id = pairs.getInt();
            int valueLength = length - 4;
            if (valueLength < 0) {
                throw new IllegalArgumentException(StringHelper.concatInt("size: ", valueLength));
            }
            int pairsLimit = pairs.limit();
            int pairsPosition = pairs.position();
            // For example, position 12 and value length 16 give a valueEnd of 28.
            int valueEnd = valueLength + pairsPosition;
            // A sum that wraps past the int range becomes smaller than the position, so this test
            // catches it.
            if (valueEnd < pairsPosition || valueEnd > pairsLimit) {
                throw new BufferUnderflowException();
            }
            ((Buffer) pairs).limit(valueEnd);
            ByteBuffer value;
            // The finally restores the limit on every path, so the following entries stay
            // readable.
            try {
                // With the limit narrowed to valueEnd, the slice ends at the value's last byte and
                // shares the block's bytes, so the map holds views of the block rather than
                // copies.
                value = pairs.slice();
                value.order(pairs.order());
                ((Buffer) pairs).position(valueEnd);
            } finally {
                ((Buffer) pairs).limit(pairsLimit);
            }
            // Duplicate ids keep only the last value while preserving first-seen insertion order.
            entries.put(id, value);
            ((Buffer) pairs).position(nextEntryPosition);
        }
        // A block of exactly 32 bytes has no entries and yields an empty map.
        return entries;
    }

    /**
     * Returns the signing-block entry under the id below as UTF-8 text, or null on any read or
     * format failure.
     */
    public static String readChannelFromApk(File file) {
        // This stays null after any failure, which leads to the null result.
        Map<Integer, ByteBuffer> entries = null;
        try {
            RandomAccessFile randomAccessFile = null;
            FileChannel channel = null;
            try {
                // The file is opened read-only, and a missing file throws FileNotFoundException,
                // an IOException that is caught below.
                randomAccessFile = new RandomAccessFile(file, "r");
                channel = randomAccessFile.getChannel();
                // Only IOException is caught here; SignatureNotFoundException escapes to the outer
                // catch after the finally closes the file.
                entries = parseSigningBlockEntries(findSigningBlock(channel).first);
            } catch (IOException ignored) {
            } finally {
                // The channel is closed before the file, and each close swallows its own failure,
                // so one failed close cannot skip the other.
                if (channel != null) {
                    try {
                        channel.close();
                    } catch (IOException ignored) {
                    }
                }
                if (randomAccessFile != null) {
                    try {
                        randomAccessFile.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        } catch (SignatureNotFoundException ignored) {
        }
        byte[] bytes;
        ByteBuffer value;
        // id of the signing block entry that is read as a UTF-8 string
        if (entries != null && (value = entries.get(1903654775)) != null) {
            // The value is a slice of a heap buffer, so array() returns the backing array of the
            // whole block.
            byte[] array = value.array();
            // For example, a value that starts at block byte 40 has arrayOffset 40 and position 0,
            // so bytes 40 up to 40 plus its limit are copied.
            int arrayOffset = value.arrayOffset();
            // Copies just the value's visible range, adjusting for the slice's offset into the
            // shared backing array.
            bytes = Arrays.copyOfRange(array, value.position() + arrayOffset, value.limit() + arrayOffset);
        } else {
            // When there is no block, or no entry under the id, bytes stays null.
            bytes = null;
        }
        String result = null;
        if (bytes != null) {
            try {
                // Malformed UTF-8 does not throw here, because bad sequences decode to replacement
                // characters.
                result = new String(bytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // An empty value gives an empty string, not null.
        return result;
    }
}
