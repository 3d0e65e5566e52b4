package util;

/**
 * Joins the parts in order into one string.
 */
public final class StringFormatter {
   private StringFormatter() {
   }

   public static String concat(Object... parts) {
      return TextBuilder.build(parts).toString();
   }
}
