package util;

/**
 * Joins the parts in order into a builder that the caller may append to.
 */
public final class TextBuilder {
   private TextBuilder() {
   }

   public static StringBuilder build(Object... parts) {
      StringBuilder builder = new StringBuilder();
      for (Object part : parts) {
         builder.append(part);
      }
      return builder;
   }
}
