/*
 * Holds working state as package-private fields with no methods, so code elsewhere in the package
 * reads and writes it directly. Every array gets a fixed length when the object is built, and an
 * index outside that length throws ArrayIndexOutOfBoundsException. Elements of object arrays start
 * null and scalars start at zero or false. Among single object fields, only stateA, stateB,
 * queueA, queueB and grid exist from the start.
 */
package com.valdalin.sakaba_eng;

class DecoderState {

  /**
   * Lengths 32, 104, 7 and 31 bound these tables; codeTables, for example, accepts only indices 0
   * to 6, and every slot is null until filled.
   */
  Buffer2[] outputTables = new Buffer2[32];
  Route[] blockTables = new Route[104];
  Battle[] codeTables = new Battle[7];
  HuffmanTable[] huffTables = new HuffmanTable[31];
  /**
   * Built eagerly, so stateA and stateB can be dereferenced right after construction without a
   * null check.
   */
  StreamState stateA = new StreamState();
  Layout stateB = new Layout();
  int[] origin = new int[2];
  int[] entries = new int[420];
  int[] slots = new int[12];
  int[] extent = new int[2];
  int[] lookup = new int[256];
  Character[] characters = new Character[6];

  /**
   * Arrays declared with both sizes are fully allocated; pairTable, for instance, is 12 rows of 2
   * zeroed ints.
   */
  int[][] pairTable = new int[12][2];
  Character[] spareCharacters = new Character[6];
  int[] offsetTable = new int[5];
  int[][] pairList = new int[140][2];
  int[][] tripleTable = new int[9][3];
  int[] triple = new int[3];
  int[][] gridValues = new int[5][3];
  int[][] gridLimits = new int[5][3];
  Character[][] characterGrid = new Character[5][3];
  int[] counts = new int[20];
  int[] poolValues = new int[60];
  Character[] characterPool = new Character[60];
  int[] poolCounts = new int[60];
  Character[] characterQueue = new Character[60];
  int[] queueValues = new int[60];
  int[] bounds = new int[2];
  Event[] decoders = new Event[9];
  int[] eventValues = new int[9];

  Branch[] sourceQueues = new Branch[30];
  Monster[] sourceArrays = new Monster[30];
  Branch queueA = new Branch();
  Branch queueB = new Branch();
  /**
   * marks, levels, states and each rowStates row all have length 440, so one index from 0 to 439
   * is valid in any of them.
   */
  int[] marks = new int[440];
  int[] levels = new int[440];
  int[][] rowTriples = new int[7][3];
  int[] rowValues = new int[7];
  int[][] rowPairs = new int[7][2];
  int[] steps = new int[8];
  int[][] rowRanges = new int[7][2];
  int[] codes = new int[128];
  int[] weights = new int[10];
  int[] indices = new int[325];
  Character[] characterRow = new Character[7];
  int[] sizes = new int[3];
  int[] rowCounts = new int[7];
  int[] modes = new int[3];
  int[][] rowQuads = new int[7][4];
  Character[] characterList = new Character[32];
  Grid grid = new Grid();
  int[] range = new int[2];
  int[] span = new int[2];
  int[] anchor = new int[2];
  int[] totals = new int[5];
  int[] limits = new int[5];
  int[] positions = new int[5];
  SymbolTable[] channelStates = new SymbolTable[20];
  int[] quad = new int[4];
  float[] floatTable = new float[2];
  int[] ranks = new int[13];
  int[][] rowOffsets = new int[7][2];
  /**
   * Only the outer levels exist: all 3×6 = 18 shortGrid[i][j] entries are null until an inner
   * array is assigned, as are the rows of lists and shortLists.
   */
  short[][][] shortGrid = new short[3][6][];
  int[] kinds = new int[6];
  /**
   * lists pairs with listSizes at 5 entries and shortLists with shortListSizes at 4, so each row
   * has a size slot at the same index.
   */
  int[][] lists = new int[5][];
  int[] listSizes = new int[5];
  /**
   * Fully allocated at 7×440 = 3,080 ints, the largest int block in this class.
   */
  int[][] rowStates = new int[7][440];
  int[] rowSizes = new int[7];
  short[][] shortLists = new short[4][];
  int[] shortListSizes = new int[4];
  int[] states = new int[440];
  int[] slotValues = new int[16];
  Character[] characterSlots = new Character[16];
  int[] timers = new int[10];
  int[] ids = new int[5];
  Tile[] tiles = new Tile[20];
  Cursor[] cursors = new Cursor[7];

  int pendingSamples;
  int decodeOffset;
  int phase;
  int envelopeIndex;
  int jumpCount;
  int quantizer;
  int hashSeed;
  int tempD;

  int tempA;
  int tempB;
  int tempC;
  int tapCount;
  int baseValue;
  int peakValue;
  int blockIndex;
  int lastValue;
  int blockCount;
  int writePos;
  int tapOffset;
  int sideMode;

  int rowIndex;
  int levelCount;
  int levelIndex;
  int columnIndex;
  int codeIndex;
  int slotIndex;
  int keyIndex;
  int inputPos;
  int cellX;

  int cellZ;
  int entryIndex;
  int markIndex;
  int stepIndex;
  int targetIndex;
  int frameCount;
  int sourceIndex;
  int cellY;

  int passCount;
  int passIndex;
  int maxSize;
  int queueCount;
  int codeLength;
  int codeCount;
  int tapStep;
  int sideCount;

  int bandCount;
  int bandIndex;
  int nextIndex;
  int lastIndex;
  int mixStep;
  int mixIndex;
  int mixCount;
  int mixOffset;

  int shortBuffer;
  int readPos;
  int startPos;
  int blockSize;
  int outputOffset;
  int interval;
  int sampleGroup;
  int adjustment;

  int frameIndex;
  int bitRate;
  int bitDepth;
  int bitBudget;
  int bitCounter;
  int gainCount;
  int gainIndex;
  int volume;

  int countdown;
  int channelIndex;
  int channelCount;
  int scale;
  int gainA;
  int gainB;
  int sideFlag;
  int sideOffset;

  int sideStep;
  int sideIndex;
  int sideLimit;

  byte statusByte;

  /**
   * These arrays, like the Character fields at the end, start null and must be assigned before
   * use.
   */
  short[] shortTableA;
  short[] shortTableB;
  short[] shortTableC;
  long tapTime;
  long startTime;
  long endTime;

  long timeMark;
  long timeSpan;
  boolean isPlaying;
  boolean isPaused;
  boolean isLooping;
  boolean isEnabled;

  boolean isDirty;
  boolean isSilent;
  boolean isActive;
  boolean isReset;
  boolean isPendingStop;
  boolean isEndOfStream;
  boolean isStereo;
  boolean hasEnvelope;

  boolean hasLoop;
  Character mainTable;
  Character auxTable;
  Character tailTable;
  int lengthRemaining;
  int cursor;
}
