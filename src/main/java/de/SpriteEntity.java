/*
 * Holds one sprite: an image key, an ordered list of FrameEntity records, and a matte key, plus
 * fields the decoder did not recognise. Its adapter decodes tags 1 to 3 into a
 * SpriteEntityBuilder, where each tag-2 occurrence is decoded by FrameEntity.ADAPTER and appended
 * to the list. Writing emits tag 1, the frame list as tag 2, tag 3, then a(), and the size method
 * repeats those steps.
 */
package de;

import a9.y0_2;

import java.io.IOException;
import java.util.List;

import le.k0;
import le.l0_2;

import vo.j_2;

public final class SpriteEntity extends le.d_2<SpriteEntity, SpriteEntity.SpriteEntityBuilder> {
    
    public static final SpriteEntityAdapter ADAPTER = new SpriteEntityAdapter();
    
    public final String imageKey;
    public final List<FrameEntity> frames;
    public final String matteKey;
    
    /**
     * The frames list from the builder is passed through b2.c_2.f under the label "frames" before
     * it is stored; either key may be null.
     */
    public SpriteEntity(final String imageKey, final me.b_2 frames, final String matteKey, final j_2 unknownFields) {
        super(ADAPTER, unknownFields);
        this.imageKey = imageKey;
        this.frames = b2.c_2.f("frames", frames);
        this.matteKey = matteKey;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SpriteEntity)) {
            return false;
        }
        final SpriteEntity other = (SpriteEntity)o;
        // Frames compare with List equality, so the same frames in another order make two sprites
        // unequal.
        return this.a().equals(other.a()) && b2.c_2.d(this.imageKey, other.imageKey) && this.frames.equals(other.frames) && b2.c_2.d(this.matteKey, other.matteKey);
    }
    
    @Override
    public final int hashCode() {
        // Field c caches the hash, with zero meaning not yet computed. An empty frames list adds
        // its List hash of 1, so a running value of 3 becomes 3 * 37 + 1 = 112.
        int result = this.c;
        if (result == 0) {
            result = this.a().hashCode();
            result = result * 37 + ((this.imageKey != null) ? this.imageKey.hashCode() : 0);
            result = result * 37 + this.frames.hashCode();
            result = result * 37 + ((this.matteKey != null) ? this.matteKey.hashCode() : 0);
            this.c = result;
        }
        return result;
    }
    
    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        if (this.imageKey != null) {
            builder.append(", imageKey=");
            builder.append(this.imageKey);
        }
        if (!this.frames.isEmpty()) {
            builder.append(", frames=");
            builder.append(this.frames);
        }
        if (this.matteKey != null) {
            builder.append(", matteKey=");
            builder.append(this.matteKey);
        }
        // The first ", " becomes the prefix: only imageKey k set gives "SpriteEntity{imageKey=k}",
        // and an empty frames list is left out.
        return builder.replace(0, 2, "SpriteEntity{").append('}').toString();
    }
    
    public static final class SpriteEntityAdapter extends le.g_2 {
        public SpriteEntityAdapter() {
            super(SpriteEntity.class);
        }
        
        @Override
        public final Object b(final k0 reader) throws IOException {
            final SpriteEntityBuilder builder = new SpriteEntityBuilder();
            // The value returned here goes back unchanged to reader.d after the loop, keeping the
            // two calls paired.
            final long token = reader.c();
            while (true) {
                final int tag = reader.f();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1: {
                        builder.imageKey = (String)le.g_2.o.b(reader);
                        break;
                    }
                    case 2: {
                        // Each tag-2 occurrence decodes one frame and appends it, so the frame
                        // order follows the input.
                        builder.frames.add(FrameEntity.ADAPTER.b(reader));
                        break;
                    }
                    case 3: {
                        // Repeated key tags overwrite, so the last imageKey or matteKey seen wins.
                        builder.matteKey = (String)le.g_2.o.b(reader);
                        break;
                    }
                    default: {
                        // Keep fields this version does not know about
                        final int fieldEncoding = reader.h;
                        builder.a(tag, fieldEncoding, y0_2.a(fieldEncoding).b(reader));
                        break;
                    }
                }
            }
            reader.d(token);
            return new SpriteEntity(builder.imageKey, builder.frames, builder.matteKey, builder.b());
        }
        
        @Override
        public final void c(final l0_2 writer, final Object o) throws IOException {
            final SpriteEntity value = (SpriteEntity)o;
            if (value.imageKey != null) {
                le.g_2.o.d(writer, 1, value.imageKey);
            }
            // The frame list goes to the list adapter from FrameEntity.ADAPTER.a() even when
            // empty, between the two key tags.
            FrameEntity.ADAPTER.a().d(writer, 2, value.frames);
            if (value.matteKey != null) {
                le.g_2.o.d(writer, 3, value.matteKey);
            }
            writer.a(value.a());
        }
        
        @Override
        public final int e(final Object o) {
            final SpriteEntity value = (SpriteEntity)o;
            int size = 0;
            if (value.imageKey != null) {
                size += le.g_2.o.f(1, value.imageKey);
            }
            // Mirrors c step for step; changing what c writes without changing this makes the size
            // wrong.
            size += FrameEntity.ADAPTER.a().f(2, value.frames);
            if (value.matteKey != null) {
                size += le.g_2.o.f(3, value.matteKey);
            }
            return size + value.a().h();
        }
    }
    
    public static final class SpriteEntityBuilder extends le.d_2.a_2<SpriteEntity, SpriteEntityBuilder> {
        public String imageKey;
        public final me.b_2 frames;
        public String matteKey;
        
        /**
         * Created here so the decode loop can append frames without a null check.
         */
        public SpriteEntityBuilder() {
            this.frames = new me.b_2<>();
        }
    }
}
