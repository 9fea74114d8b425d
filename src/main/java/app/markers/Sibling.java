package app.markers;


public interface Sibling extends Base {
}
