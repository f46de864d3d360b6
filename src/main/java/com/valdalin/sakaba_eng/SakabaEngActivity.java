/*
 * Runs the game in one full-screen activity. onCreate first unpacks an XOR-encoded zip from assets
 * into the app's data folder, once per save number as tracked in SharedPreferences. It then wires
 * a GameRenderer into a GLSurfaceView, starts a GameClient and launches the start sequence. Touch,
 * key, pause, resume and activity-result events are passed on to the renderer or the client. Scene
 * sequences run in order: beginSequence resets the queue, queueScene adds scenes it finds,
 * hasPendingScenes checks the queue and playNextScene plays the scene at sceneIndex.
 */
package com.valdalin.sakaba_eng;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.AudioManager;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.support.v4.util.initUI;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.valdalin.sakaba_eng.billing.Scene;
import com.valdalin.sakaba_eng.errors.Callback;
import com.valdalin.sakaba_eng.errors.ChoiceListener;
import com.valdalin.sakaba_eng.errors.GameClient;
import com.valdalin.sakaba_eng.errors.SceneFinder;
import com.valdalin.sakaba_eng.errors.SceneListener;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SakabaEngActivity extends Activity {
	
	/**
	 * 初回起動時にアセット内の暗号化された zip を復号し、指定ディレクトリへ展開する
	 * @param context			Context
	 * @param ZwkmFileName		アセット内のファイル名
	 * @param OutPath			展開先ディレクトリ
	 * @param SaveDataNo		セーブファイルNO
	 */
	private void AiwuInjectSave(Context context, String ZwkmFileName,String OutPath,int SaveDataNo){
		
		//SharedPreferencesを使用して初回起動かを判別する。
		SharedPreferences sp = context.getSharedPreferences("25az",Activity.MODE_PRIVATE);

		//指定されたセーブファイルが初回起動の場合のみ下記処理を行う
		if(sp.getBoolean("FirstStart"+SaveDataNo,true)){
				// The flag is cleared and committed before extraction, so an extraction that fails
				// or is cut short is never retried on a later launch with the same save number.
				SharedPreferences.Editor EditorSp = sp.edit();
				//次回以降は初回起動と判断しないようにするため、初回起動フラグをfalseにする
				EditorSp.putBoolean("FirstStart"+SaveDataNo, false);
				EditorSp.commit();
			//データ復号処理
				//展開先ディレクトリ
				File file = new File(OutPath);
				// mkdirs also creates any missing parents, and its result is not checked, so a
				// failure only shows up later as write errors.
				if (file.exists() != true) {
					//存在しない場合は指定ディレクトリを作成する
					file.mkdirs();
				}
				
				try {
					//アセットからファイルを開く
					InputStream SaveData = context.getAssets().open(
							ZwkmFileName);
					// 一時的に作成する変数
					byte[] DecodeData;
					// Holds one byte per read(), where -1 marks end of stream, so the whole asset
					// is buffered in memory before decoding.
					int EncodeData;
					ByteArrayOutputStream SaveDataByte = new ByteArrayOutputStream();
	
					// アセットの内容をすべて読み込む
					while ((EncodeData = SaveData.read()) != -1) {
						SaveDataByte.write(EncodeData);
					}
	
					// 暗号化されているデータをバイト配列にする
					DecodeData = SaveDataByte.toByteArray();
					SaveDataByte.close();
	
					for (int i = 0; i < DecodeData.length; i++) {
						// 各バイトを 0x19 との XOR で復号する
					    DecodeData[i] = (byte) (DecodeData[i] ^ 25);
					}
	
					// The decoded bytes feed the ZipInputStream straight from memory, and no
					// decoded copy is written to disk.
					InputStream SaveData1 = new ByteArrayInputStream(DecodeData);
	
					ZipInputStream zip = new ZipInputStream(SaveData1);
	
					ZipEntry EachFile; // zip内のファイル
	
					while ((EachFile = zip.getNextEntry()) != null) {
						// 新しいファイルが既にある時は何もしない
						File localFile = new File(OutPath + EachFile.getName());
											
						// Because files already present are skipped, a file the game has since
						// changed is never replaced by the archive copy.
						if (!localFile.exists()) {

							// Directory entries only create folders, and file entries get their
							// parent folder made below, since an archive may list a file before
							// its folder.
							if (EachFile.isDirectory()) {
								localFile.mkdirs();
							} else {

								// Keeps the text up to and including the last "/": OutPath +
								// "save/a.dat" gives OutPath + "save/".
								String FilePath = localFile.toString()
										.substring(
												0,
												localFile.toString().lastIndexOf(
														"/") + 1);

								File localDirectory = new File(FilePath);
								if (!localDirectory.exists()) {
									localDirectory.mkdirs();
								}
								try {
									int read;
									byte[] data = new byte[2048];

									FileOutputStream fout = new FileOutputStream(
											localFile);
									BufferedOutputStream bufOut = new BufferedOutputStream(fout,
											data.length);

									// read returns -1 at the end of the current entry, not of the
									// archive, so each file receives only its own bytes.
									while ((read = zip.read(data, 0, data.length)) != -1) {
										bufOut.write(data, 0, read);
									}

									// flush and close push the last partial 2048-byte block to
									// disk.
									bufOut.flush();
									bufOut.close();

								} catch (Exception e) {
									// 書き込みに失敗したファイルは無視する
								}
							}
						}

					}

					zip.close();
			} catch (Exception e) {
				// An error opening the asset or reading the archive ends extraction at that point,
				// and the error is only logged.
				e.printStackTrace();
			}	
		}
	}
	
	// ゲームビューとレンダラー
	GLSurfaceView glView;
	GameRenderer  renderer;
	/**
	 * The same object as renderer.playback, taken once in onCreate, and the menu and volume-key
	 * handlers read its fields.
	 */
	PlaybackState gameData;
	/**
	 * Null before startEngine and after stopEngine, and showDialogue, runScene and playNextScene
	 * call it without a null check, so they assume the engine is running.
	 */
	GameClient    gameClient;

	// 画面状態とリスナー
	int    dialogState = 0;
	/**
	 * Set here to 1 by showDialogue, 2 by beginSequence and 4 by playNextScene.
	 */
	int    sequenceState = 0;
	SceneListener sceneListener = new SceneListenerImpl(this);
	Callback   resultCallback = new CallbackImpl(this);
	/**
	 * The position in pendingScenes that playNextScene plays. beginSequence resets it to 0, and no
	 * method in this class advances it.
	 */
	int    sceneIndex = 0;
	/**
	 * A raw list holding Scene objects, which beginSequence replaces with a fresh list instead of
	 * clearing it.
	 */
	private List pendingScenes = new ArrayList();
	ChoiceListener choiceListener = new ChoiceListenerImpl(this);
	Callback   stepCallback = new StepCallbackImpl(this);

	/** エンジンとグラフィックの初期化を行う */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		//初回起動時にセーブデータ１を展開する
		AiwuInjectSave(this,"ZWKZQ","/data/data/com.valdalin.sakaba_eng/",1);

	    super.onCreate(savedInstanceState);
	    
	    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    // Android requires requestWindowFeature before setContentView, and that holds because the
	    // view is set further down.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    
	    // Makes the hardware volume keys adjust the music stream while this activity is in front.
	    this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
	    
	    renderer = new GameRenderer(this);
	    // Points at the renderer's playback object, so this line must come after the renderer is
	    // created.
	    gameData = renderer.playback;
    	glView = new GLSurfaceView(this);
        glView.setRenderer(renderer);
        // In this mode GLSurfaceView draws only when requestRender is called or the surface
        // changes, not continuously.
        glView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
	
    	setContentView(glView);

    	//! ゲームエンジンを起動する
    	startEngine(false);
    	//! 開始シーケンスを起動する
    	new StartSequence(this,30).start();
    	// UI初期化
    	new initUI(this);
    	
	}

	@Override
	protected void onStart() {
        super.onStart();
    }

    @Override
	protected void onStop() {
		super.onStop();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// stopEngine does nothing when the client is already null.
		stopEngine();
	}
	
	@Override
	public void finish() {
        // This override does not call super.finish, so calling finish shows a Yes/No dialog
        // instead of ending the activity directly.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("Close App\nAre you sure?");
        alertDialogBuilder.setPositiveButton("Yes", new YesClickListener(this));
        alertDialogBuilder.setNegativeButton("No", new NoClickListener(this));
        alertDialogBuilder.create().show();
	}
	
	/** タッチイベントを処理する */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Always returns true, which marks every touch as handled, whether or not a renderer was
		// there to receive it.
		super.onTouchEvent(event);
		if (renderer != null)
			renderer.onTouch(event);
		return true;
	}

    @Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// GLSurfaceView needs onResume and onPause relayed from the activity so its render thread
		// pauses and resumes along with it.
		glView.onResume();
		if (renderer != null)
			renderer.resume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		glView.onPause();
		if (renderer != null)
			renderer.pause();
	}

	/** キー イベントのディスパッチ */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// MENU opens the menu only when loopEnd equals GameRenderer.FIELD and pendingCount is 0;
		// in any other state the key does nothing here.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			// MENUを押したらメニュー画面へ
			if (event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
				if (gameData.loopEnd == GameRenderer.FIELD && gameData.pendingCount == 0)
					renderer.openMenu(gameData);
			}
			// ボリュームキーが押されたらフラグを立てる
			if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN
					|| event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP) {
				// Only moves the cursor from 0 to 1 and leaves any other value alone.
				if (gameData.stateDecoder.cursor == 0)
					gameData.stateDecoder.cursor = 1;
			}
		}
		// The event always goes on to super, so the volume keys still change the volume after the
		// flag is set.
		return super.dispatchKeyEvent(event);
	}

    @Override
	protected void onSaveInstanceState(Bundle outState) {
    	super.onSaveInstanceState(outState);
	}

    @Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	/**
	 * ! ゲームエンジンを起動する - リソースからキーを組み立て、GameClientインスタンスを作成して開始します。
	 * 
	 * @param restart
	 *            GameClient の開始時に渡すフラグ
	 */
	public void startEngine(boolean restart) {
		String key = "";
		Resources res = getResources();
		// i runs from 0 to 49, but 49 is skipped, so 49 strings are joined. The offset (i >> 1) +
		// 25 * (i & 1) interleaves two halves: i = 0, 1, 2, 3 read offsets 0, 25, 1, 26, and i =
		// 48 reads 24, so offsets 0 to 48 each appear once.
		for (int i = 0; i < 50; i++) {
			if (i <= 48)
				key += res.getString(2130968577 +
						((i >> 1) + (25 * (i & 1))));
		}
		gameClient = new GameClient(SakabaEngActivity.this, key);
		gameClient.start(restart);
		// The dialog state is reset and the result callback attached only after start returns.
		dialogState = 0;
		gameClient.setResultCallback(new ResultCallback(this));
	}

	/**
	 * ! ゲームエンジンを停止する - エンジンを停止し、GameClient インスタンスをヌル クリアする。
	 */
	public void stopEngine() {
		if (gameClient != null) {
			// Clearing the field after stop makes a second call do nothing.
			gameClient.stop();
			gameClient = null;
		}
	}

	/**
	 * 他のアクティビティからの結果を GameClient に渡し、処理されなかった場合のみ既定の処理を行う。
	 * 
	 * @param requestCode
	 *            リクエストコード
	 * @param resultCode
	 *            結果コード
	 * @param data
	 *            情報を含むオブジェクト
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// When gameClient is null the result is dropped. super runs only when a live client
		// reports it did not handle the request.
		if (gameClient != null
				&& !gameClient.handleResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * !選択を処理する - 選択肢に応じてゴールドを加算し、必要ならダイアログを表示します。
	 * 
	 * @param globals
	 *            ゲームデータ
	 * @param option
	 *            選択肢
	 * @param result
	 *            結果を反映するかどうか
	 */
	void resolveChoice(PlaybackState globals, int option, boolean result) {
		boolean hasAction = false;
		String text = "";
		String label = "";
		// Only options 0 to 5 give gold; any other option leaves hasAction false, so with result
		// set the mode becomes 0 and no dialog is shown.
		switch (option) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
			// The option goes straight to computeReward as its third argument, and the result is
			// added as gold.
			int plus = renderer.computeReward(globals, 0, option, 0);
			// GOLDに加算
			hasAction = addGold(globals, plus);
			text = renderer.readString(gameData.gameState, 20, 244);
			label = renderer.readString(gameData.gameState, 20, 34);
			break;
		}

		// Gold has already been added at this point, and result only decides whether the mode and
		// dialog change.
		if (result) {
			if (!hasAction) {
				// mode is 6 while the reward dialog is showing, and 0 when there is nothing to
				// show.
				globals.mode = 0;
			} else {
				globals.mode = 6;
				AlertDialog.Builder builder = buildDialog("", text);
				addPositiveButton(builder, label, new ChoiceClickListener(this));
				showBuilder(builder);
			}
		}
	}

	/**
	 * !ゴールドを加算する - 上限 10000 で加算し、表示を同期します。
	 * 
	 * @param globals
	 *            ゲームデータ
	 * @param addition
	 *            加算する値
	 * @return 常に true
	 */
	boolean addGold(PlaybackState globals, int addition) {
		// Gold is capped at 10000 with no lower bound: 9950 + 100 gives 10050, which is stored as
		// 10000, and a negative addition can take it below 0.
		globals.envelope.wallet.gold += addition;
		if (globals.envelope.wallet.gold > 10000L)
			globals.envelope.wallet.gold = 10000L;
		// Syncs after the cap, so the displayed value is the capped one.
		renderer.syncGold(globals);
		return true;
	}

	/**
	 * ! 対話を表示する - 指定されたIDのテキストを名前としてダイアログを表示します。
	 * 
	 * @param scene
	 *            テキストID
	 */
	public void showDialogue(int scene) {
		// The same scene id picks the name through readString and is also passed on to showDialog.
		String name = renderer.readString(gameData.gameState, 15, scene);
		sequenceState = 1;
		gameClient.showDialog(SakabaEngActivity.this, name, scene, sceneListener, "");
	}

	/**
	 * !ゲームシーンを再生する
	 * 
	 * @param scene
	 *            再生するシーン
	 */
	void runScene(Scene scene) {
		// Needs a started engine, because gameClient is not null-checked here.
		gameClient.play(scene, resultCallback);
	}

	/**
	 * !連続再生を開始する - 再生待ちキューを初期化し、選択リスナーを登録します。
	 */
	public void beginSequence() {
		// Without a client nothing is reset, so an old queue and index stay in place.
		if (gameClient != null) {
			sequenceState = 2;
			sceneIndex = 0;
			pendingScenes = new ArrayList();
			gameClient.setChoiceListener(choiceListener);
		}
	}

	/**
	 * !連続再生するシーンを追加する
	 * 
	 * @param manager
	 *            シーンの検索元
	 * @param id
	 *            テキストID
	 */
	void queueScene(SceneFinder manager, int id) {
		Scene scene = findScene(manager, id);
		// Scenes that can't be found are skipped, so queue positions count only scenes that were
		// found, not ids.
		if (scene != null)
			pendingScenes.add(scene);
	}

	/**
	 * !連続再生に保留中のシーンがあるかどうかを確認する
	 * 
	 * @return 連続再生を待っているシーンがあるかどうか
	 */
	boolean hasPendingScenes() {
		int count = pendingScenes.size();
		// For example, three queued scenes with sceneIndex 3 give false, and an empty queue gives
		// false at any index.
		return count > 0 && count != sceneIndex;
	}

	/**
	 * !保留中の次のシーンを再生する
	 */
	void playNextScene() {
		// sceneIndex must be below pendingScenes.size(), or get throws IndexOutOfBoundsException,
		// so check hasPendingScenes first. The index is not advanced here.
		Scene scene = (Scene) pendingScenes.get(sceneIndex);
		if (scene != null) {
			sequenceState = 4;
			gameClient.play(scene, stepCallback);
		}
	}

	/**
	 * !シーンを検索する - IDに対応するテキストを名前としてシーンを返します（存在する場合）。
	 * 
	 * @param manager
	 *            シーンの検索元
	 * @return 見つかったシーン、存在しない場合は null
	 */
	Scene findScene(SceneFinder manager, int index) {
		Scene scene = null;
		// A null finder or a negative index returns null without reading any text.
		if (manager != null && index >= 0) {
			String name = renderer.readString(gameData.gameState, 15, index);
			if (name != null)
				scene = manager.find(name);
		}
		return scene;
	}
	
	/**
	 * ====== AlertDialog.Builder 用のヘルパー メソッド ======
	 */
	AlertDialog.Builder buildDialog(String title, String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		builder.setMessage(message);
		// Not cancelable, so neither the back key nor a touch outside can dismiss it, and a button
		// must be pressed.
		builder.setCancelable(false);
		return builder;
	}

	void addPositiveButton(AlertDialog.Builder builder, String label,
			DialogInterface.OnClickListener listener) {
		// This helper and showBuilder do nothing when given a null builder.
		if (builder != null)
			builder.setPositiveButton(label, listener);
	}

	void showBuilder(AlertDialog.Builder builder) {
		if (builder != null)
			builder.create().show();
	}

}
