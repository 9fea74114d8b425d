package app.markers;

import o6.t_2;

@t_2(bv = {1, 0, 3}, d1 = "\0\n\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001\u00a8\u0006\u0002", d2 = {"Lj7/h;", "Lj7/b;", "kotlin-stdlib"}, k = 1, mv = {1, 4, 0})
public interface Other extends Extended {
}
