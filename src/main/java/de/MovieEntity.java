/*
 * Holds one movie record: a version string, a MovieParams record, a map of named images, and lists
 * of sprites and audio entries, along with fields the decoder did not recognise. The nested
 * adapter decodes a stream by filling a MovieEntityBuilder tag by tag and then calling the
 * constructor. It encodes by writing tags 1 to 5 in order, then the value of a(). Its size method
 * mirrors the write method field for field, so the two must change together.
 */
package de;
import kotlin.collections.EmptyMap;

import a9.y0_2;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import le.k0;
import le.l0_2;

import kotlin.jvm.internal.Intrinsics;

import vo.j_2;
public final class MovieEntity extends le.d_2<MovieEntity, MovieEntity.MovieEntityBuilder> {
    
    public static final MovieEntityAdapter ADAPTER = new MovieEntityAdapter();
    
    public final String version;
    public final MovieParams params;
    public final Map<String, j_2> images;
    public final List<SpriteEntity> sprites;
    public final List<AudioEntity> audios;
    
    /**
     * The images map must be non-null because isEmpty is called on it before any check; a null
     * version or params is stored as is and later skipped by the adapter's write and size methods.
     */
    public MovieEntity(final String version, final MovieParams params, final LinkedHashMap<String, j_2> images, final me.b_2 sprites, final me.b_2 audios, final j_2 unknownFields) {
        super(ADAPTER, unknownFields);
        this.version = version;
        this.params = params;
        // Immutable copy of the images; null keys or values are rejected
        Map imagesCopy;
        // An empty map is replaced by the shared Kotlin empty-map singleton, so no copy is made.
        if (images.isEmpty()) {
            imagesCopy = EmptyMap.INSTANCE;
        } else {
            // Copying first keeps later changes to the caller's map, such as the builder's, out of
            // this record, and LinkedHashMap preserves the image order.
            final LinkedHashMap<String, j_2> mutableCopy = new LinkedHashMap<>(images);
            if (mutableCopy.keySet().contains(null)) {
                final String message = Intrinsics.stringPlus(".containsKey(null)", "images");
                throw new IllegalArgumentException(message);
            }
            if (mutableCopy.values().contains(null)) {
                final String message = Intrinsics.stringPlus(".containsValue(null)", "images");
                throw new IllegalArgumentException(message);
            }
            imagesCopy = Collections.unmodifiableMap(mutableCopy);
        }
        this.images = imagesCopy;
        this.sprites = b2.c_2.f("sprites", sprites);
        this.audios = b2.c_2.f("audios", audios);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MovieEntity)) {
            return false;
        }
        final MovieEntity other = (MovieEntity)o;
        // Stops at the first mismatch, checking a() first; list equality makes sprite and audio
        // order significant, while map equality ignores the order of images.
        return this.a().equals(other.a()) && b2.c_2.d(this.version, other.version) && b2.c_2.d(this.params, other.params) && this.images.equals(other.images) && this.sprites.equals(other.sprites) && this.audios.equals(other.audios);
    }
    
    @Override
    public final int hashCode() {
        // Field c caches the hash, with zero meaning not yet computed, so a record whose hash
        // truly comes out as zero is recomputed each call. Example: a running value of 2 with a
        // null version gives 2 * 37 + 0 = 74; int overflow wraps silently.
        int result = this.c;
        if (result == 0) {
            result = this.a().hashCode();
            result = result * 37 + ((this.version != null) ? this.version.hashCode() : 0);
            result = result * 37 + ((this.params != null) ? this.params.hashCode() : 0);
            result = result * 37 + this.images.hashCode();
            result = result * 37 + this.sprites.hashCode();
            result = result * 37 + this.audios.hashCode();
            this.c = result;
        }
        return result;
    }
    
    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        if (this.version != null) {
            builder.append(", version=");
            builder.append(this.version);
        }
        if (this.params != null) {
            builder.append(", params=");
            builder.append(this.params);
        }
        if (!this.images.isEmpty()) {
            builder.append(", images=");
            builder.append(this.images);
        }
        if (!this.sprites.isEmpty()) {
            builder.append(", sprites=");
            builder.append(this.sprites);
        }
        if (!this.audios.isEmpty()) {
            builder.append(", audios=");
            builder.append(this.audios);
        }
        // Every appended part starts with ", ", so replacing the first two characters inserts the
        // prefix: ", version=x" becomes "MovieEntity{version=x}". With nothing appended, the end
        // index is clamped to the empty length and the result is "MovieEntity{}".
        return builder.replace(0, 2, "MovieEntity{").append('}').toString();
    }
    
    public static final class MovieEntityAdapter extends le.g_2 {
        public final le.c_2 imagesAdapter;
        
        public MovieEntityAdapter() {
            super(MovieEntity.class);
            this.imagesAdapter = new le.c_2<>(le.g_2.o, le.g_2.n);
        }
        
        @Override
        public final Object b(final k0 reader) throws IOException {
            final MovieEntityBuilder builder = new MovieEntityBuilder();
            // The value returned here goes back unchanged to reader.d after the loop, so the two
            // calls stay paired around the field loop.
            final long token = reader.c();
            while (true) {
                final int tag = reader.f();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1: {
                        // A repeated tag 1 or 2 overwrites the earlier value, so the last
                        // occurrence wins.
                        builder.version = (String)le.g_2.o.b(reader);
                        break;
                    }
                    case 2: {
                        builder.params = (MovieParams)MovieParams.ADAPTER.b(reader);
                        break;
                    }
                    case 3: {
                        // Each tag-3 occurrence merges into the builder map, so entries accumulate
                        // and a later duplicate key replaces the earlier value; sprites and audios
                        // below append one element per occurrence, in arrival order.
                        builder.images.putAll((Map)this.imagesAdapter.b(reader));
                        break;
                    }
                    case 4: {
                        builder.sprites.add(SpriteEntity.ADAPTER.b(reader));
                        break;
                    }
                    case 5: {
                        builder.audios.add(AudioEntity.ADAPTER.b(reader));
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
            return new MovieEntity(builder.version, builder.params, builder.images, builder.sprites, builder.audios, builder.b());
        }
        
        @Override
        public final void c(final l0_2 writer, final Object o) throws IOException {
            final MovieEntity value = (MovieEntity)o;
            // Null singular fields are skipped, but the map and both lists are always handed to
            // their adapters, even when empty.
            if (value.version != null) {
                le.g_2.o.d(writer, 1, value.version);
            }
            if (value.params != null) {
                MovieParams.ADAPTER.d(writer, 2, value.params);
            }
            this.imagesAdapter.d(writer, 3, value.images);
            SpriteEntity.ADAPTER.a().d(writer, 4, value.sprites);
            AudioEntity.ADAPTER.a().d(writer, 5, value.audios);
            writer.a(value.a());
        }
        
        @Override
        public final int e(final Object o) {
            final MovieEntity value = (MovieEntity)o;
            // Must count exactly what c writes, under the same null checks; a field handled in one
            // method and not the other makes the size disagree with the encoded output.
            int size = 0;
            if (value.version != null) {
                size += le.g_2.o.f(1, value.version);
            }
            if (value.params != null) {
                size += MovieParams.ADAPTER.f(2, value.params);
            }
            size += this.imagesAdapter.f(3, value.images);
            size += SpriteEntity.ADAPTER.a().f(4, value.sprites);
            size += AudioEntity.ADAPTER.a().f(5, value.audios);
            return size + value.a().h();
        }
    }
    
    /**
     * Mutable holder filled by the decode loop; the collections are created up front so the loop
     * can add to them without null checks.
     */
    public static final class MovieEntityBuilder extends le.d_2.a_2<MovieEntity, MovieEntityBuilder> {
        public String version;
        public MovieParams params;
        public final LinkedHashMap<String, j_2> images;
        public final me.b_2 sprites;
        public final me.b_2 audios;
        
        public MovieEntityBuilder() {
            this.images = new LinkedHashMap<String, j_2>();
            this.sprites = new me.b_2<>();
            this.audios = new me.b_2<>();
        }
    }
}
