package app.markers;


public interface Nested extends Base {

    interface Inner extends Base {
    }
}
