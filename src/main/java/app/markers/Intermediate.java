package app.markers;


public interface Intermediate extends Base {
}
