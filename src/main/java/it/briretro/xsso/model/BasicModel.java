/*
 * Gives model subclasses reflective debug dumps that print the result of each no-argument is/get
 * accessor. toString and toHtmlString walk every public method of the runtime class, including
 * inherited ones. Both use the same filter and error handling and differ only in plain-text versus
 * list markup. The nested ComparableMethod orders methods by name with the three-letter prefix
 * dropped, so a getter and a setter of the same property compare as equal.
 */
package it.briretro.xsso.model;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BasicModel extends SerializableModel {

	private static final long serialVersionUID = -4114324123352708206L;

	// Confronta i metodi per nome, ignorando i primi tre caratteri (prefisso get/set)
	class ComparableMethod implements Comparable {

        Method method;

        ComparableMethod(Method method) {

            this.method = method;
        }

        /**
         * Names shorter than three characters make substring(3) throw
         * StringIndexOutOfBoundsException. Against any other object, the stripped name is compared
         * with that object's toString, so a plain String "Abi" compares equal to getAbi.
         */
        public int compareTo(Object object) {

            if (object instanceof ComparableMethod) {

                return this.method.getName().substring(3).compareTo(
                        ((ComparableMethod) object).getMethod().getName().substring(3));
            } else {
                return this.method.getName().substring(3).compareTo(object.toString());
            }
        }

        public Method getMethod() {

            return method;
        }

        public String toString() {

            return getMethod().getName();
        }
    }

    /**
     * Elenca i valori restituiti dai metodi pubblici is/get tramite reflection
     */
    public String toString() {

        String output = "Attributi " + this.getClass().getName() + ":\n";

        try {
            // getMethods returns methods in no particular order, so the order of listed attributes
            // can differ between runs or JVMs.
            Method methods[] = this.getClass().getMethods();

            for (int i = 0; i < methods.length; i++) {

                // The prefix test is indexOf == 0: any name starting with is qualifies, and every
                // name starting with getClass, not just getClass itself, is skipped.
                if (methods[i].getName().indexOf("is") == 0 ||
                        (methods[i].getName().indexOf("get") == 0 && !(methods[i].getName().indexOf(
                                "getClass") == 0))) {
                    output += "\t" + methods[i].getName() + ": ";

                    // Accessors that take parameters are still listed by name but get no value,
                    // since invoking them with no arguments would fail.
                    if (methods[i].getParameterTypes().length == 0) {
                        try {
                            output += methods[i].invoke(this);
                        } catch (IllegalArgumentException e) {
                            output += "IllegalArgumentException: " + e.getMessage();
                        } catch (IllegalAccessException e) {
                            output += "IllegalAccessException: " + e.getMessage();
                        } catch (InvocationTargetException e) {
                            output += "InvocationTargetException: " + e.getMessage();
                        } catch (StackOverflowError e) {
                            // Catches a getter that recurses without end, so the dump records the
                            // error instead of unwinding.
                            output += "StackOverflowError: " + e.getMessage();
                        }
                    }

                    output += "\n";
                }
            }
        } catch (Exception e) {
            // Any other exception ends the loop; the text built so far is kept and the message is
            // appended.
            output += "Eccezione: " + e.getMessage();
        }

        return output;
    }

    public String toHtmlString() {

        String output = "Attributi " + this.getClass().getName() + ":<br/><ul>";

        try {
            Method methods[] = this.getClass().getMethods();

            for (int i = 0; i < methods.length; i++) {
                if (methods[i].getName().indexOf("is") == 0 ||
                        (methods[i].getName().indexOf("get") == 0 && !(methods[i].getName().indexOf(
                                "getClass") == 0))) {
                    output += "<li><b>" + methods[i].getName() + "</b>: ";

                    if (methods[i].getParameterTypes().length == 0) {
                        try {
                            output += methods[i].invoke(this);
                        } catch (IllegalArgumentException e) {
                            output += "IllegalArgumentException: " + e.getMessage();
                        } catch (IllegalAccessException e) {
                            output += "IllegalAccessException: " + e.getMessage();
                        } catch (InvocationTargetException e) {
                            output += "InvocationTargetException: " + e.getMessage();
                        } catch (StackOverflowError e) {
                            output += "StackOverflowError: " + e.getMessage();
                        }
                    }

                    output += "</li>";
                }
            }
        } catch (Exception e) {
            output += "Eccezione: " + e.getMessage();
        }

        // The closing list tag is added even when the outer catch cut the loop short.
        return output + "</ul>";
    }


}
