package com.valdalin.sakaba_eng;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws a quad or a line through GL10 client arrays. Coordinates are scaled by screenScale unless
 * unscaled is set.
 */
class Sprite {
	  
	private boolean unscaled;
	private boolean textured;
	private boolean textureEnabled;
	/**
	 * A pool of 300 particles tied to this sprite, which reset rebuilds on each call, each with
	 * life 0.
	 */
	private Particle[] particles = new Particle[300];
	private int currentParticle;
	private float screenScaleX;
	private float screenScaleY;
	private float drawX, drawY;
	private float posX, posY;
	private float offsetX, offsetY;
	private float scaleX, scaleY;
	private float rotation;
	private float[] vertexPos = new float[8];
	private float[] lineVerts = new float[4];
	private float[] texCoords = new float[8];
	private float[] colors = new float[16];
	private final int maxParticles = 300;
	/**
	 * Eleven cached buffer slots: draw uses 0 to 2 and drawLine uses 3 and 4, one slot per array
	 * so each keeps its own size.
	 */
	private ByteBuffer[] buffers = new ByteBuffer[11];

	/** スプライトを初期化する */
	public Sprite() {
		reset();
	}

	/** すべてのパラメーターをリセットする */
	public void reset() {
		for (int i = 0; i < 4; i++) {
			vertexPos[i * 2] = vertexPos[i * 2 + 1] = 0;
			lineVerts[i] = 0;
			texCoords[i * 2] = texCoords[i * 2 + 1] = 0;
			colors[i * 4] = colors[i * 4 + 1] = colors[i * 4 + 2] = colors[i * 4 + 3] = 0;
		}
		currentParticle = 0;
		for (int i = 0; i < maxParticles; i++) {
			particles[i] = new Particle(this);
			particles[i].life = 0.0f;
		}
		// After zeroing, the colors become opaque white, 1.0 in every channel.
		setColor(255, 255, 255, 255);
		drawX = drawY = 0;
		posX = posY = 0;
		offsetX = offsetY = 0;
		rotation = 0;
		scaleX = scaleY = 1.0f;
		// Only the cached flag is cleared and the GL texture state is left alone, so if GL still
		// has texturing on, the next setTextureEnabled(gl, false) is skipped.
		textured = textureEnabled = unscaled = false;
	}

	/** テクスチャの使用状態を設定する */
	public void setTextured(boolean b) {
		textured = b;
	}

	/** 基準位置を設定する */
	public void setPosition(float x, float y) {
		posX = x;
		posY = y;
	}

	/** 描画位置のピクセルオフセットを設定する */
	public void setOffset(float x, float y) {
		offsetX = x;
		offsetY = y;
	}

	/** 基準位置からの相対値で描画位置を設定する */
	public void moveBy(float dx, float dy) {
		drawX = posX + dx;
		drawY = posY + dy;
	}

	/** 描画する矩形の寸法を設定する */
	public void setSize(float w, float h) {
		// When unscaled, sizes are taken as screen pixels. Otherwise they are multiplied by
		// screenScale, which stays 0 until setScreenScale is called.
		if (!unscaled) {
			w = w * screenScaleX;
			h = h * screenScaleY;
		}
		// vertexPos[6] and [7] hold half the last width and height, so the corners are rebuilt
		// only when the size changes. For example, w 40 and h 20 give (-20,-10), (20,-10),
		// (-20,10), (20,10), the order a triangle strip needs for two triangles.
		if (vertexPos[6] * 2 != w || vertexPos[7] * 2 != h)
			for (int i = 0; i < 4; i++) {
				vertexPos[i * 2] = (i % 2) * w - w / 2;
				vertexPos[i * 2 + 1] = (i / 2) * h - h / 2;
			}
	}

	/** 線分の始点と長さを設定する */
	public void setLine(float x1, float y1, float x2, float y2) {
		for (int i = 0; i < 2; i++) {
			// x2 and y2 act as deltas, not an end point: setLine(10, 5, 30, 0) gives a line from
			// (10, 5) to (40, 5).
			lineVerts[i * 2] = i * x2 + x1;
			lineVerts[i * 2 + 1] = i * y2 + y1;
		}
	}

	/** 回転角度を設定する */
	public void setRotation(float a) {
		rotation = a;
	}

	/** 回転角を取得する */
	public float getRotation() {
		return rotation;
	}

	/** スケールを設定する */
	public void setScale(float x, float y) {
		scaleX = x;
		scaleY = y;
	}

	/** 画面の描画倍率を設定する */
	public void setScreenScale(float x, float y) {
		screenScaleX = x;
		screenScaleY = y;
	}

	/** テクスチャ座標の矩形を設定する */
	public void setTexCoordRect(float x, float y, float x2, float y2) {
		for (int i = 0; i < 4; i++) {
			// Uses the same corner order as vertexPos, with x2 and y2 as width and height: (0, 0,
			// 0.5f, 1) gives corners (0,0), (0.5,0), (0,1), (0.5,1).
			texCoords[i * 2] = (i % 2) * x2 + x;
			texCoords[i * 2 + 1] = (i / 2) * y2 + y;
		}
	}

	/** 4点の色をすべて設定する [0 ... 255]  */
	public void setColor(int r, int g, int b, int a) {
		for (int j = 0; j < 4; j++) {
			// Each value is divided by 255 without clamping, so 128 gives about 0.502.
			colors[j * 4] = r / 255.0f;
			colors[j * 4 + 1] = g / 255.0f;
			colors[j * 4 + 2] = b / 255.0f;
			colors[j * 4 + 3] = a / 255.0f;
		}
	}

	/** 指定した点の色を設定する [0 ... 255]  */
	public void setVertexColor(int vert, int r, int g, int b, int a) {
		// vert must be 0 to 3, in the corner order setSize builds; a larger value throws
		// ArrayIndexOutOfBoundsException.
		colors[vert * 4] = r / 255.0f;
		colors[vert * 4 + 1] = g / 255.0f;
		colors[vert * 4 + 2] = b / 255.0f;
		colors[vert * 4 + 3] = a / 255.0f;
	}

	/** 4点の色のすべて設定し、色の透明度は変化しません。 [0 ... 255]  */
	public void setColorRgb(int r, int g, int b) {
		for (int i = 0; i < 4; i++) {
			colors[i * 4] = r / 255.0f;
			colors[i * 4 + 1] = g / 255.0f;
			colors[i * 4 + 2] = b / 255.0f;
		}
	}

	/** 4点の不透明度を設定する [0 ... 255]  */
	public void setAlpha(int c) {
		for (int i = 0; i < 4; i++) {
			colors[i * 4 + 3] = c / 255.0f;
		}
	}

	/** 最初の頂点の色とアルファを配列に読み込む [0 ... 255]  */
	public void readColor(int rgbaf[]) {
		if (rgbaf.length >= 4) {
			// Reads vertex 0 only and truncates toward zero when converting back, and an array
			// shorter than four is left untouched.
			rgbaf[0] = (int) (colors[0] * 255.0f);
			rgbaf[1] = (int) (colors[1] * 255.0f);
			rgbaf[2] = (int) (colors[2] * 255.0f);
			rgbaf[3] = (int) (colors[3] * 255.0f);
		}
	}

	/** テクスチャの描画を設定する  */
	public void setTextureEnabled(GL10 gl, boolean en) {
		// Skips the GL calls when the requested state equals the cached one, and does nothing for
		// a null gl.
		if (gl == null || en == textureEnabled)
			return;
		textureEnabled = en;
		if (textureEnabled) {
			gl.glEnable(GL10.GL_TEXTURE_2D);
		} else {
			gl.glDisable(GL10.GL_TEXTURE_2D);
		}
	}

	/** true のとき画面倍率とオフセットを適用しない  */
	public void setUnscaled(boolean b) {
		unscaled = b;
	}

	/** 画面倍率を適用しない状態かどうか  */
	public boolean isUnscaled() {
		return unscaled;
	}

	/**
	 * 頂点配列を使って矩形を描画する。
	 */
	public void draw(GL10 gl) {
		if (gl == null)
			return;
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
		// At exactly 180 degrees the quad shifts half a unit. When unscaled this shift is too;
		// otherwise it is multiplied by screenScaleY.
		float y = (rotation == 180) ? -0.5f : 0;
		if (unscaled) {
			// The vertices are centred on the origin, and adding half the size places drawX, drawY
			// at the quad's minimum corner. Rotation and scaling come after this translate, so
			// they turn the quad about its own centre.
			gl.glTranslatef(drawX + vertexPos[6], y + (drawY + vertexPos[7]), 0);
		} else {
			// For example, with screenScale 2, offsetX 5, drawX 10 and a width of 40 (80 after
			// scaling, so half is 40), x = 5 + 20 + 40 = 65.
			gl.glTranslatef(offsetX + drawX * screenScaleX + vertexPos[6],
							offsetY + (drawY + y) * screenScaleY  + vertexPos[7],
							0);
		}
		if (rotation != 0)
			gl.glRotatef(rotation, 0, 0, 1.0f);
		if (scaleX != 1.0f || scaleY != 1.0f)
			gl.glScalef(scaleX, scaleY, 1.0f);
		// The arrays are copied on every draw, so changes made through the setters show on the
		// next call.
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, toBuffer(vertexPos, 0));
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, toBuffer(colors, 1));
		// Untextured quads switch texturing off so an earlier textured draw does not leave it on
		// for them.
		if (textured) {
			setTextureEnabled(gl, true);
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, toBuffer(texCoords, 2));
		} else {
			setTextureEnabled(gl, false);
		}
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
	}

	/** 線分を描画する  */
	public void drawLine(GL10 gl) {
		if (gl == null)
			return;
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
		// Line points are used as given, with no screen scale, offset or draw position, and
		// rotation turns them about the origin. The client arrays are not enabled here, so draw
		// must have enabled them first.
		gl.glTranslatef(0, 0, 0);
		gl.glRotatef(rotation, 0, 0, 1.0f);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, toBuffer(lineVerts, 3));
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, toBuffer(colors, 4));
		setTextureEnabled(gl, false);
		gl.glDrawArrays(GL10.GL_LINES, 0, 2);
	}

	public FloatBuffer toBuffer(float[] array, int index) {
		// Each slot is allocated once, sized by the first array passed at 4 bytes per float, so a
		// later, longer array for the same slot would overflow it.
		if (buffers[index] == null)
			buffers[index] = ByteBuffer.allocateDirect(array.length * 4);
		buffers[index].order(ByteOrder.nativeOrder());
		// asFloatBuffer makes a new view over the same bytes on each call, and position is reset
		// to 0 after put so GL reads from the first element.
		FloatBuffer fb = buffers[index].asFloatBuffer();
		fb.put(array);
		fb.position(0);
		return fb;
	}
}
