package app.markers;


public interface Base {}
