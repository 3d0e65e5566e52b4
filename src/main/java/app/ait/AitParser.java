package app.ait;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import q8.d_2;
import q8.g_2;

import x9.g0_2;

@Deprecated
public final class AitParser extends g_2 {
    @Override
    public q8.a_2 b(d_2 inputBuffer, ByteBuffer byteBuffer) {
        q8.a_2 metadata = null;
        // Any other first byte yields null without reading further.
        if (byteBuffer.get() == 116) { // 0x74
            g0_2 bits = new g0_2(byteBuffer.array(), byteBuffer.limit());
            bits.n(12);

            int sectionLength = bits.g(12);
            // Ends sectionLength minus 4 past the current position, so a trailing 4 bytes counted
            // in the length are left out of the loop; e.g. length 100 at position 3 ends at 99.
            int sectionEnd = (bits.d() + sectionLength) - 4;
            bits.n(44);
            int commonDescriptorsLength = bits.g(12);
            bits.o(commonDescriptorsLength);
            bits.n(16);
            ArrayList arrayList = new ArrayList();
            while (bits.d() < sectionEnd) {
                bits.n(48);
                int controlCode = bits.g(8);
                bits.n(4);
                int descriptorsLength = bits.g(12);
                int descriptorsEnd = bits.d() + descriptorsLength;
                String urlBase = null;
                String urlExtension = null;
                while (bits.d() < descriptorsEnd) {
                    int tag = bits.g(8);
                    int length = bits.g(8);
                    int descriptorEnd = bits.d() + length;
                    if (tag == 2) { // descriptor holding the first part of the URL
                        int protocolId = bits.g(16);
                        bits.n(8);
                        // For other protocol ids no URL base is read; the descriptor is still
                        // passed over by its length below.
                        if (protocolId == 3) {
                            // When several bases appear, the last one read wins.
                            while (bits.d() < descriptorEnd) {
                                int urlBaseLength = bits.g(8);
                                byte[] bytes = new byte[urlBaseLength];
                                bits.i(urlBaseLength, bytes);
                                urlBase = new String(bytes, hc.d_2.a);
                                // skip the length-prefixed entries that follow
                                int extensionCount = bits.g(8);
                                for (int i = 0; i < extensionCount; i++) {
                                    int extensionLength = bits.g(8);
                                    bits.o(extensionLength);
                                }
                            }
                        }
                    } else if (tag == 21) { // descriptor holding the rest of the URL
                        byte[] bytes2 = new byte[length];
                        bits.i(length, bytes2);
                        urlExtension = new String(bytes2, hc.d_2.a);
                    }
                    // Repositioning at descriptorEnd keeps the next tag aligned whether this
                    // descriptor was fully read, partly read or had an unrecognised tag.
                    bits.l(descriptorEnd * 8);
                }
                bits.l(descriptorsEnd * 8);
                // An entry is emitted only when both URL parts were found; either part alone is
                // dropped.
                if (!(urlBase == null || urlExtension == null)) {
                    arrayList.add(new AitMessage(controlCode, urlBase + urlExtension));
                }
            }
            // No complete entries yields null, never an empty metadata object.
            if (!arrayList.isEmpty()) {
                metadata = new q8.a_2(arrayList);
            }
            return metadata;
        }
        return null;
    }
}
