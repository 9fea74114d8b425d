/*
 * Empty final class whose private constructor blocks creating any instance.
 */
package app.info;

public final class Constants {
    private Constants() {
    }
}
