package app.markers;


public interface Deep extends Extended {
}
