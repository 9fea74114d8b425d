/*
 * Narrows the BaseTask listener callbacks (start, result, end) to MapTask, so listeners implement
 * typed handlers and the boolean results pass back unchanged.
 */
package app.map;

import android.content.Context;

public final class MapTask extends BaseTask{

	public MapTask(Context context, MapTask.TaskListener listener){
		super(context, listener);
	}

	public static abstract class TaskListener implements BaseTask.TaskListener {

		/**
		 * These bridges are final; each cast throws ClassCastException if a task of another type
		 * is passed in.
		 */
		@Override
		public final boolean onStart(BaseTask task){
			return handleStart((MapTask)task);
		}

		@Override
		public final boolean onResult(BaseTask task){
			return handleResult((MapTask)task);
		}

		@Override
		public final void onEnd(BaseTask task){
			handleEnd((MapTask)task);
		}

		public abstract boolean handleStart(MapTask task);
		
		public abstract boolean handleResult(MapTask task);
			
		public abstract void handleEnd(MapTask task);
	}
}
