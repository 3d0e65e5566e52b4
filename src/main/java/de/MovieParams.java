/*
 * Holds a movie's view-box width and height as Float and its fps and frame count as Integer, each
 * of which may be null, together with fields the decoder did not recognise. Its adapter decodes
 * tags 1 to 4 into a MovieParamsBuilder, then builds the record, and writes the same tags back in
 * order, skipping any null field. The size method follows the write method's null checks exactly.
 * Equality and hashing cover the four fields plus a().
 */
package de;

import a9.y0_2;

import java.io.IOException;

import le.k0;
import le.l0_2;

import vo.j_2;

public final class MovieParams extends le.d_2<MovieParams, MovieParams.MovieParamsBuilder> {
    
    public static final MovieParamsAdapter ADAPTER = new MovieParamsAdapter();
    
    public final Float viewBoxWidth;
    public final Float viewBoxHeight;
    public final Integer fps;
    public final Integer frames;
    
    /**
     * Null is accepted for every field and makes the adapter's write and size methods skip that
     * tag; no range check is made, so a negative fps or frame count is stored as given.
     */
    public MovieParams(final Float viewBoxWidth, final Float viewBoxHeight, final Integer fps, final Integer frames, final j_2 unknownFields) {
        super(ADAPTER, unknownFields);
        this.viewBoxWidth = viewBoxWidth;
        this.viewBoxHeight = viewBoxHeight;
        this.fps = fps;
        this.frames = frames;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MovieParams)) {
            return false;
        }
        final MovieParams other = (MovieParams)o;
        // Stops at the first mismatch, checking a() before the four fields in declaration order.
        return this.a().equals(other.a()) && b2.c_2.d(this.viewBoxWidth, other.viewBoxWidth) && b2.c_2.d(this.viewBoxHeight, other.viewBoxHeight) && b2.c_2.d(this.fps, other.fps) && b2.c_2.d(this.frames, other.frames);
    }
    
    @Override
    public final int hashCode() {
        // Field c caches the hash, with zero meaning not yet computed. Null fields add 0, so a
        // running value of 5 with a null viewBoxWidth becomes 5 * 37 = 185; Float.hashCode uses
        // the float's bit pattern, so 0.0f and -0.0f hash differently.
        int result = this.c;
        if (result == 0) {
            result = this.a().hashCode();
            result = result * 37 + ((this.viewBoxWidth != null) ? this.viewBoxWidth.hashCode() : 0);
            result = result * 37 + ((this.viewBoxHeight != null) ? this.viewBoxHeight.hashCode() : 0);
            result = result * 37 + ((this.fps != null) ? this.fps.hashCode() : 0);
            result = result * 37 + ((this.frames != null) ? this.frames.hashCode() : 0);
            this.c = result;
        }
        return result;
    }
    
    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        if (this.viewBoxWidth != null) {
            builder.append(", viewBoxWidth=");
            builder.append(this.viewBoxWidth);
        }
        if (this.viewBoxHeight != null) {
            builder.append(", viewBoxHeight=");
            builder.append(this.viewBoxHeight);
        }
        if (this.fps != null) {
            builder.append(", fps=");
            builder.append(this.fps);
        }
        if (this.frames != null) {
            builder.append(", frames=");
            builder.append(this.frames);
        }
        // The first ", " is swapped for the prefix: only fps set to 30 gives ", fps=30", which
        // becomes "MovieParams{fps=30}"; no fields set gives "MovieParams{}".
        return builder.replace(0, 2, "MovieParams{").append('}').toString();
    }
    
    public static final class MovieParamsAdapter extends le.g_2 {
        public MovieParamsAdapter() {
            super(MovieParams.class);
        }
        
        @Override
        public final Object b(final k0 reader) throws IOException {
            final MovieParamsBuilder builder = new MovieParamsBuilder();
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
                        // Both view-box tags are read with le.g_2.l and cast to Float, while fps
                        // and frames use le.g_2.g and Integer; a repeated tag overwrites, so the
                        // last occurrence wins.
                        builder.viewBoxWidth = (Float)le.g_2.l.b(reader);
                        break;
                    }
                    case 2: {
                        builder.viewBoxHeight = (Float)le.g_2.l.b(reader);
                        break;
                    }
                    case 3: {
                        builder.fps = (Integer)le.g_2.g.b(reader);
                        break;
                    }
                    case 4: {
                        builder.frames = (Integer)le.g_2.g.b(reader);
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
            // builder.b() is called only after the loop, so it covers every unrecognised field
            // that was seen.
            return new MovieParams(builder.viewBoxWidth, builder.viewBoxHeight, builder.fps, builder.frames, builder.b());
        }
        
        @Override
        public final void c(final l0_2 writer, final Object o) throws IOException {
            final MovieParams value = (MovieParams)o;
            // Each field is written only when non-null, in tag order 1 to 4, and a() is written
            // after all of them.
            if (value.viewBoxWidth != null) {
                le.g_2.l.d(writer, 1, value.viewBoxWidth);
            }
            if (value.viewBoxHeight != null) {
                le.g_2.l.d(writer, 2, value.viewBoxHeight);
            }
            if (value.fps != null) {
                le.g_2.g.d(writer, 3, value.fps);
            }
            if (value.frames != null) {
                le.g_2.g.d(writer, 4, value.frames);
            }
            writer.a(value.a());
        }
        
        @Override
        public final int e(final Object o) {
            final MovieParams value = (MovieParams)o;
            // Mirrors c with the same four null checks and tags; a field that adds to one method
            // must add to the other, or the size and the output disagree.
            int size = 0;
            if (value.viewBoxWidth != null) {
                size += le.g_2.l.f(1, value.viewBoxWidth);
            }
            if (value.viewBoxHeight != null) {
                size += le.g_2.l.f(2, value.viewBoxHeight);
            }
            if (value.fps != null) {
                size += le.g_2.g.f(3, value.fps);
            }
            if (value.frames != null) {
                size += le.g_2.g.f(4, value.frames);
            }
            return size + value.a().h();
        }
    }
    
    /**
     * Every field starts null, so a tag that never appears in the input stays null in the built
     * record.
     */
    public static final class MovieParamsBuilder extends le.d_2.a_2<MovieParams, MovieParamsBuilder> {
        public Float viewBoxWidth;
        public Float viewBoxHeight;
        public Integer fps;
        public Integer frames;
    }
}
