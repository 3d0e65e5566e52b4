/*
 * Holds six optional Float values, matrixA to matrixD plus translateX and translateY, together
 * with fields the decoder did not recognise. Its adapter decodes tags 1 to 6 into a
 * TransformBuilder, with a repeated tag overwriting the earlier value, and then builds the record.
 * Writing emits each non-null field in tag order and then a(), and the size method applies the
 * same null checks. The text form labels the fields a, b, c, d, tx and ty rather than by their
 * field names.
 */
package de;

import a9.y0_2;

import java.io.IOException;

import le.k0;
import le.l0_2;

import vo.j_2;

public final class Transform extends le.d_2<Transform, Transform.TransformBuilder> {
    
    public final Float matrixA;
    public final Float matrixB;
    public final Float matrixC;
    public final Float matrixD;
    public final Float translateX;
    public final Float translateY;
    
    /**
     * Being declared after the instance fields changes nothing: it is set during class
     * initialisation, before any constructor can pass it to super.
     */
    public static final TransformAdapter ADAPTER = new TransformAdapter();
    
    /**
     * All six values are stored as given, null included; there is no range check, so NaN or
     * infinity is kept unchanged.
     */
    public Transform(final Float matrixA, final Float matrixB, final Float matrixC, final Float matrixD, final Float translateX, final Float translateY, final j_2 unknownFields) {
        super(ADAPTER, unknownFields);
        this.matrixA = matrixA;
        this.matrixB = matrixB;
        this.matrixC = matrixC;
        this.matrixD = matrixD;
        this.translateX = translateX;
        this.translateY = translateY;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Transform)) {
            return false;
        }
        final Transform other = (Transform)o;
        // Stops at the first mismatch, checking a() before the six values in declaration order.
        return this.a().equals(other.a()) && b2.c_2.d(this.matrixA, other.matrixA) && b2.c_2.d(this.matrixB, other.matrixB) && b2.c_2.d(this.matrixC, other.matrixC) && b2.c_2.d(this.matrixD, other.matrixD) && b2.c_2.d(this.translateX, other.translateX) && b2.c_2.d(this.translateY, other.translateY);
    }
    
    @Override
    public final int hashCode() {
        // Field c caches the hash, with zero meaning not yet computed, so a transform whose hash
        // is truly zero is recomputed each call. With all six values null, a starting value h
        // becomes h * 37 six times over; Float.hashCode uses the bit pattern, so 0.0f and -0.0f
        // give different hashes.
        int result = this.c;
        if (result == 0) {
            result = this.a().hashCode();
            result = result * 37 + ((this.matrixA != null) ? this.matrixA.hashCode() : 0);
            result = result * 37 + ((this.matrixB != null) ? this.matrixB.hashCode() : 0);
            result = result * 37 + ((this.matrixC != null) ? this.matrixC.hashCode() : 0);
            result = result * 37 + ((this.matrixD != null) ? this.matrixD.hashCode() : 0);
            result = result * 37 + ((this.translateX != null) ? this.translateX.hashCode() : 0);
            result = result * 37 + ((this.translateY != null) ? this.translateY.hashCode() : 0);
            this.c = result;
        }
        return result;
    }
    
    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        if (this.matrixA != null) {
            // Labels are short and differ from the field names: matrixA set to 1.0 and translateY
            // set to 2.5 give "Transform{a=1.0, ty=2.5}" once the first ", " is replaced.
            builder.append(", a=");
            builder.append(this.matrixA);
        }
        if (this.matrixB != null) {
            builder.append(", b=");
            builder.append(this.matrixB);
        }
        if (this.matrixC != null) {
            builder.append(", c=");
            builder.append(this.matrixC);
        }
        if (this.matrixD != null) {
            builder.append(", d=");
            builder.append(this.matrixD);
        }
        if (this.translateX != null) {
            builder.append(", tx=");
            builder.append(this.translateX);
        }
        if (this.translateY != null) {
            builder.append(", ty=");
            builder.append(this.translateY);
        }
        return builder.replace(0, 2, "Transform{").append('}').toString();
    }
    
    public static final class TransformAdapter extends le.g_2 {
        public TransformAdapter() {
            super(Transform.class);
        }
        
        @Override
        public final Object b(final k0 reader) throws IOException {
            final TransformBuilder builder = new TransformBuilder();
            // The value returned here goes back unchanged to reader.d after the loop, keeping the
            // two calls paired.
            final long token = reader.c();
            while (true) {
                final int tag = reader.f();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    // All six tags are read with the same le.g_2.l call and cast to Float; tags 1
                    // to 4 feed matrixA to matrixD and tags 5 and 6 feed the translations.
                    case 1: {
                        builder.matrixA = (Float)le.g_2.l.b(reader);
                        break;
                    }
                    case 2: {
                        builder.matrixB = (Float)le.g_2.l.b(reader);
                        break;
                    }
                    case 3: {
                        builder.matrixC = (Float)le.g_2.l.b(reader);
                        break;
                    }
                    case 4: {
                        builder.matrixD = (Float)le.g_2.l.b(reader);
                        break;
                    }
                    case 5: {
                        builder.translateX = (Float)le.g_2.l.b(reader);
                        break;
                    }
                    case 6: {
                        builder.translateY = (Float)le.g_2.l.b(reader);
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
            return new Transform(builder.matrixA, builder.matrixB, builder.matrixC, builder.matrixD, builder.translateX, builder.translateY, builder.b());
        }
        
        @Override
        public final void c(final l0_2 writer, final Object o) throws IOException {
            final Transform value = (Transform)o;
            // Each value is written only when non-null, in tag order 1 to 6, so an all-null
            // transform writes nothing but a().
            if (value.matrixA != null) {
                le.g_2.l.d(writer, 1, value.matrixA);
            }
            if (value.matrixB != null) {
                le.g_2.l.d(writer, 2, value.matrixB);
            }
            if (value.matrixC != null) {
                le.g_2.l.d(writer, 3, value.matrixC);
            }
            if (value.matrixD != null) {
                le.g_2.l.d(writer, 4, value.matrixD);
            }
            if (value.translateX != null) {
                le.g_2.l.d(writer, 5, value.translateX);
            }
            if (value.translateY != null) {
                le.g_2.l.d(writer, 6, value.translateY);
            }
            writer.a(value.a());
        }
        
        @Override
        public final int e(final Object o) {
            final Transform value = (Transform)o;
            // Mirrors c with the same six null checks and tags; a value that adds to one method
            // must add to the other, or the size and the output disagree.
            int size = 0;
            if (value.matrixA != null) {
                size += le.g_2.l.f(1, value.matrixA);
            }
            if (value.matrixB != null) {
                size += le.g_2.l.f(2, value.matrixB);
            }
            if (value.matrixC != null) {
                size += le.g_2.l.f(3, value.matrixC);
            }
            if (value.matrixD != null) {
                size += le.g_2.l.f(4, value.matrixD);
            }
            if (value.translateX != null) {
                size += le.g_2.l.f(5, value.translateX);
            }
            if (value.translateY != null) {
                size += le.g_2.l.f(6, value.translateY);
            }
            return size + value.a().h();
        }
    }
    
    /**
     * Every field starts null, so any tag missing from the input stays null in the built
     * transform.
     */
    public static final class TransformBuilder extends le.d_2.a_2<Transform, TransformBuilder> {
        public Float matrixA;
        public Float matrixB;
        public Float matrixC;
        public Float matrixD;
        public Float translateX;
        public Float translateY;
    }
}
