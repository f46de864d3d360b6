/*
 * Holds shared game data and has no behavior of its own. Public fields cover camera, background
 * music, sound, vibration, touch input, GL drawing, text tables and resources, and package-private
 * short fields and arrays hold character and progress values. Object fields that start null, such
 * as the MediaPlayer, SoundPool, touch arrays and tables, must be assigned before they are read.
 * Fixed arrays are allocated here at sizes that never change. Int, long and short fields with no
 * initializer start at zero.
 */
package com.valdalin.sakaba_eng;

import android.content.res.AssetManager;
import android.graphics.Paint;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Vibrator;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

class GameState {

	public int[] values;
	public int[] params;
	public int[] limits;
	public Stats spawnPoints[];
	public int spawnCount;
	public Actor enemies[];
	public Actor allies[];
	public Pattern effects[];
	public int  cameraX;
	public int  cameraY;
	public int  scrollSpeed;
	public int  frameTimer;
	public int  enemyFrameIds[];
	public int  textKeysById[];
	public int  enemyFrameCount;
	public int  textKeyCount;
	public int bgmIds[];
	public int sfxIds[];
	public int pauseFrames[];
	public int musicIds[];
	public int soundIds[];
	public int paddings[];
	public int loadingFrames;
	public int  hitBoxes[][];
	public StateData stateData;
	public int frameCount;
	public long lastFrameTime;
	public int phase;
	public int[] screenSize = new int[2];
	public int[] viewSize = new int[2];
	public int[] viewOrigin = new int[2];
	public int[] viewScale = new int[2];
	/**
	 * The background music fields start idle: no path or player, volume 0 and every fade and loop
	 * counter 0.
	 */
	public int bgmState = 0;
	public String bgmPath = null;
	public long bgmStartTime = 0L;
	public MediaPlayer mediaPlayer = null;
	/**
	 * -1 lies outside every array index, so it can't be mistaken for slot 0.
	 */
	public int bgmId = -1;
	public float bgmVolume = 0.0F;
	public int bgmFadeCount = 0;
	public int bgmFadeFrames = 0;
	public float bgmFadeVolume = 0.0F;
	public boolean[] bgmFlags = new boolean[2];
	public int bgmLoopCount = 0;
	public SoundPool soundPool = null;
	/**
	 * Stays null until something assigns it, and soundCount starts at 0 to match.
	 */
	public int[] soundPoolIds = null;
	public int soundCount = 0;
	public Vibrator vibrator = null;
	public boolean vibrationEnabled = false;
	public int vibrationCount = 0;
	public int vibrationTime = 0;
	public ModelData[] models = null;
	public int currentModel = -1;
	public RecordData[] records = null;
	public int recordCount = 0;
	/**
	 * These sizes fit 1800 two-component vertices: 3600 floats of x and y, 7200 of RGBA color at
	 * four per vertex, and 3600 texture coordinates. This is the same 2, 4 and 2 component layout
	 * that Sprite hands to GL.
	 */
	float[] vertexBuffer = new float[3600];
	float[] colorBuffer = new float[7200];
	float[] texCoordBuffer = new float[3600];
	public TouchState touches[] = null;
	public TouchState lastTouches[] = null;
	public int touchCount = 0;
	public Point touchPoint = new Point();
	public Point dragPoint = new Point();
	public Point lastPoint = new Point();
	public Point startPoint = new Point();
	public Sprite sprite = null;
	public Paint paint = null;
	public GL10 gl = null;
	public int textureCount = 0;
	/**
	 * Fixed at five entries, so a textureCount above 5 would index past the end.
	 */
	public int textureIds[] = new int[5];
	public Anim animations[] = null;
	public int  animCount = 0;
	public int  animIndex = 0;
	public Stats[] rects = null;
	public int rectCount = 0;
	public int cursorIndex = 0;
	public int selectedIndex = 0;
	public float[] scrollOffset = new float[2];
	public String currentText = null;
	/**
	 * An unseeded Random, so each run produces a different sequence.
	 */
	public Random random = new Random();
	public int textIndex = 0;
	public int textLength = 0;
	public int[] textData = null;
	public QuadList clickRects[] = null;
	public int clickRectCount = 0;
	public Table[] tables = null;
	public int tableCount = 0;
	public Message2 messages[] = null;
	public int messageCount = 0;
	public AssetManager assets = null;
	public Resource[] resources = null;
	public int resourceCount = 0;
	public ByteQuad byteQuads[] = null;
	public short shakeOffset = 0;
	public int stepCount = 0;
	public int stepIndex = 0;
	public int waitCount = 0;
	public int waitFrames = 0;
	/**
	 * Two ten-slot arrays allocated at the same length.
	 */
	public int storePositions[] = new int[10];
	public int storeValues[] = new int[10];
	public int step = 0;
	short stage;
	short stageTicks;
	long timeA;
	short mode;
	long timeB;
	long timeC;
	long timeD;
	long timeE;
	short level;
	short hp;
	short mp;
	short attack;
	short defense;
	short agility;
	short luck;
	short gold;
	short item;
	short eventId;
	short flag;
	/**
	 * Sixteen shorts each, and any value outside -32768 to 32767 wraps when stored.
	 */
	short[] skills = new short[16];
	short[] skillLevels = new short[16];
	/**
	 * 220 * 2 gives 440 shorts each in codeA and codeB.
	 */
	short[] codeA = new short[220 * 2];
	short[] codeB = new short[220 * 2];
	short[] pair = new short[2];
	short[] labels = new short[43];
	short[] slotsA = new short[128];
	short[] slotsB = new short[128];
	short[] slotsC = new short[400];
	int[] counters = new int[12];
	/**
	 * Only the seven-slot array is allocated, and every SpriteFrame element starts null.
	 */
	SpriteFrame[] frames = new SpriteFrame[7];
	short[] flagsA = new short[16];
	short[] flagsB = new short[16];
	short[] flagsC = new short[16];
	short[] texts = new short[100];
	short[] ids = new short[7];
	int[] ranks = new int[7];
	short[] modes = new short[2];
	short[] extras = new short[2];
	short[] bytesA = new short[32];
	short[] bytesB = new short[256];
	int[] weights = new int[28];
	short[] weightsB = new short[28];
	byte[] tags = new byte[5];
	short[] tagCounts = new short[5];
	/**
	 * 18 * 18 gives 324 shorts, room for 18 by 18 entries in one flat array.
	 */
	short[] matrix = new short[18 * 18];
}
