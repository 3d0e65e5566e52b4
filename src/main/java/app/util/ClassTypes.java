/*
 * Provides one static check that tells value-like classes apart from all other types, by testing
 * against a fixed set.
 */
package app.util;

public final class ClassTypes {
    /**
     * Whether the class is a primitive, a boxed primitive, String or Void.
     */
    public static boolean isSimpleType(Class clazz){
        // Covers the primitive class objects, such as int.class and void.class. A null clazz
        // throws NullPointerException here.
        boolean isPrimitive =clazz.isPrimitive();
        if (isPrimitive == true){
            return true;
        }

        // Class equality is identity, so only these exact classes match. For example,
        // Integer.class returns true, while Number.class and int[].class fall through to false.
        if(clazz.equals(java.lang.String.class)) {
            return true;
        }else if(clazz.equals(java.lang.Integer.class)) {
            return true;
        }else if(clazz.equals(java.lang.Long.class)) {
            return true;
        }else if(clazz.equals(java.lang.Double.class)) {
            return true;
        }else if(clazz.equals(java.lang.Float.class)) {
            return true;
        }else if(clazz.equals(java.lang.Boolean.class)) {
            return true;
        }else if(clazz.equals(java.lang.Short.class)) {
            return true;
        }else if(clazz.equals(java.lang.Character.class)) {
            return true;
        }else if(clazz.equals(java.lang.Byte.class)) {
            return true;
        }else if(clazz.equals(java.lang.Void.class)) {
            return true;
        }

        return false;
    }
}
