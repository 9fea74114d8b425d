/*
 * Holds a quad in direct, native-order buffers for OpenGL drawing, a colour normalised to 0..1,
 * and at most one running alpha animation.
 */
package app.map;

import com.autonavi.amap.mapcore.animation.GLAlphaAnimation;
import com.autonavi.amap.mapcore.animation.GLAnimation;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public final class GlOverlay {

	private float red = 0.0f;
	private float green = 0.0f;
	private float blue = 0.0f;
	private float alpha = 0.7f;

	/**
	 * Four corners of clip space at z = 1, three floats each: bottom-left, bottom-right, top-left,
	 * top-right.
	 */
	public float[] vertices = new float[]{
			-1.0f, -1.0f, 1.0f, 
			1.0f, -1.0f, 1.0f, 
			-1.0f, 1.0f, 1.0f, 
			1.0f, 1.0f, 1.0f};

	/**
	 * Two triangles, 0-1-3 and 0-3-2, cover the quad.
	 */
	public short[] indices = new short[]{0, 1, 3, 0, 3, 2};

	// 索引
	public ShortBuffer indexBuffer = null;
	// 处理图形顶点的缓冲
	public FloatBuffer vertexBuffer = null;

	private GLAlphaAnimation currentAnimation = null;
	
	public GlOverlay(){
		ByteBuffer ib = ByteBuffer.allocateDirect(indices.length * 2);
		ib.order(ByteOrder.nativeOrder());
		indexBuffer = ib.asShortBuffer();
		indexBuffer.put(indices);
		((Buffer) indexBuffer).position(0);

		ByteBuffer vbb = ByteBuffer.allocateDirect(vertices.length * 4);
		vbb.order(ByteOrder.nativeOrder());
		vertexBuffer = vbb.asFloatBuffer();
		// The position is reset after put so that reads start at the first element, not past the
		// last.
		vertexBuffer.put(vertices);
		((Buffer) vertexBuffer).position(0);
	}
	
	/**
	 * 
	 * @param red 红色分量
	 * @param green 绿色分量
	 * @param blue 蓝色分量
	 * @param alpha 透明度
	 */
	public final void setColor(int red, int green, int blue, int alpha){
		// Maps 0..255 to 0..1 with no clamping, e.g. 128 becomes about 0.502.
		this.red = (float) red / 255;
		this.green = (float) green / 255;
		this.blue = (float) blue / 255;
		this.alpha = (float)alpha / 255;
	}

	public final void startAnimation(GLAlphaAnimation animation){
		GLAnimation previous = currentAnimation;
		// An unfinished previous animation is cancelled before the new one starts; a null argument
		// makes start() throw.
		if (previous != null && !previous.hasEnded()) {
			currentAnimation.cancel();
		}

		currentAnimation = animation;
		currentAnimation.start();
	}
}
