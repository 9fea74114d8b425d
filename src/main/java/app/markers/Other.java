package app.markers;


public interface Other extends Extended {
}
