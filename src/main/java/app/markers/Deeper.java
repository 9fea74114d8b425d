package app.markers;


public interface Deeper extends Sibling {
}
