/*
 * Decodes a binary section into AitMessage entries. It returns null unless the first byte is 116
 * and at least one entry yields a full URL. A bit reader skips fixed-width header fields, then
 * loops over entries that each carry a control code and a run of tag-length descriptors. Tag 2
 * descriptors with protocol id 3 supply a URL base and tag 21 descriptors supply the rest, and the
 * two are joined into one URL per entry.
 */
package app.ait;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;
import com.google.android.exoplayer2.util.ParsableBitArray;

import com.google.common.base.Charsets;

@Deprecated
public final class AitParser extends SimpleMetadataDecoder {
    @Override
    public Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer byteBuffer) {
        Metadata metadata = null;
        if (byteBuffer.get() == 116) { // 0x74
            // The reader starts at offset 0 of the backing array, not at the buffer position, so
            // the byte just checked is read again: the 12 skipped bits cover it and four more.
            // ByteBuffer.array() throws if the buffer has no accessible array.
            ParsableBitArray bits = new ParsableBitArray(byteBuffer.array(), byteBuffer.limit());
            bits.skipBits(12);

            int sectionLength = bits.readBits(12);
            // Worked example: after the 24 bits read so far the byte position is 3, so a section
            // length of 100 gives a sectionEnd of 99, which leaves the last four bytes outside the
            // entry loop.
            int sectionEnd = (bits.getBytePosition() + sectionLength) - 4;
            bits.skipBits(44);
            int commonDescriptorsLength = bits.readBits(12);
            bits.skipBytes(commonDescriptorsLength);
            bits.skipBits(16);
            ArrayList arrayList = new ArrayList();
            while (bits.getBytePosition() < sectionEnd) {
                // Each entry header is 48 skipped bits, an 8-bit control code, 4 skipped bits and
                // a 12-bit length, 9 bytes in all, so the reader stays byte-aligned.
                bits.skipBits(48);
                int controlCode = bits.readBits(8);
                bits.skipBits(4);
                int descriptorsLength = bits.readBits(12);
                int descriptorsEnd = bits.getBytePosition() + descriptorsLength;
                String urlBase = null;
                String urlExtension = null;
                while (bits.getBytePosition() < descriptorsEnd) {
                    int tag = bits.readBits(8);
                    int length = bits.readBits(8);
                    int descriptorEnd = bits.getBytePosition() + length;
                    if (tag == 2) { // descriptor holding the first part of the URL
                        int protocolId = bits.readBits(16);
                        bits.skipBits(8);
                        if (protocolId == 3) {
                            // Each pass replaces urlBase, so when there are several bases only the
                            // last one read is kept.
                            while (bits.getBytePosition() < descriptorEnd) {
                                int urlBaseLength = bits.readBits(8);
                                byte[] bytes = new byte[urlBaseLength];
                                bits.readBytes(bytes, 0, urlBaseLength);
                                urlBase = new String(bytes, Charsets.UTF_8);
                                // skip the length-prefixed entries that follow
                                int extensionCount = bits.readBits(8);
                                for (int i = 0; i < extensionCount; i++) {
                                    int extensionLength = bits.readBits(8);
                                    bits.skipBytes(extensionLength);
                                }
                            }
                        }
                    } else if (tag == 21) { // descriptor holding the rest of the URL
                        byte[] bytes2 = new byte[length];
                        bits.readBytes(bytes2, 0, length);
                        urlExtension = new String(bytes2, Charsets.UTF_8);
                    }
                    // Jumping to the end given by the length byte skips unknown tags and any bytes
                    // that a known tag left unread.
                    bits.setPosition(descriptorEnd * 8);
                }
                bits.setPosition(descriptorsEnd * 8);
                // An entry that lacks either part is dropped, and the two parts are joined with
                // nothing between them.
                if (!(urlBase == null || urlExtension == null)) {
                    arrayList.add(new AitMessage(controlCode, urlBase + urlExtension));
                }
            }
            if (!arrayList.isEmpty()) {
                metadata = new Metadata(arrayList);
            }
            return metadata;
        }
        return null;
    }
}
