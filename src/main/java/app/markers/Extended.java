package app.markers;


public interface Extended extends Intermediate {
}
