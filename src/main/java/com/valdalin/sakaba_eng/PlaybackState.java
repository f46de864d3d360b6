/*
 * Gathers playback counters, timing marks and flags with an AudioManager reference and the shared
 * GameState and DecoderState. It has no methods, so callers update fields directly. envelope,
 * stateDecoder and progress are built with the object, while audioManager and gameState stay null
 * until assigned.
 */
package com.valdalin.sakaba_eng;

import android.media.AudioManager;

class PlaybackState {

  AudioManager audioManager;

  int[] bufferA = new int[2];
  public GameState gameState;
  Snapshot envelope = new Snapshot();
  public DecoderState stateDecoder = new DecoderState();
  int[] bufferB = new int[2];
  int seekTarget;
  int trackCount;
  int loopCount;
  int loopIndex;
  int loopStart;
  int loopEnd;
  int pendingCount;
  int sampleRate;
  int channels;
  int bufferSize;
  int fadeLevel;
  int trackIndex;
  int fadeStep;
  int tickCount;
  int waitCount;
  int nextTrack;
  int lastTrack;
  int retryCount;
  long startMark;
  long lastTick;
  long pauseMark;
  long elapsed;
  int stateIndex;
  boolean isLooped;
  boolean isFading;
  boolean isPrepared;
  long duration;
  int mode;
  int volumeLevel;
  int pitchLevel;
  int stateCode;
  long time;
  int startcnt;
  int dialogue;
  int restoreState;
  int dialogRequest;
  long dialogId;
  int eventId;
  Progress progress = new Progress();
}
