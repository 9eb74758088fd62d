/*
 * Plays sounds through Android MediaPlayer objects held in static state behind a lazily created
 * singleton. Building it stores the context and loads the player array; playSound, stopSound and
 * release then index that array by sound id. Playback starts only while the sound flag is on, and
 * stopping prepares the player again so it can restart.
 */
package com.valvotia.sound;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

import renbera.midlet.zombieblitz.ZombieBlitz;

public class SoundPlayer {
	private static SoundPlayer instance;
	/**
	 * The first call builds the instance from ZombieBlitz.instance, so that context must exist
	 * first; later calls return the same object.
	 */
	public static SoundPlayer getInstance() {
		if(instance == null) {
			instance = new SoundPlayer(ZombieBlitz.instance);
		}
		return instance;
	}
	
	private static final String NAME = SoundPlayer.class.getName();

	private static MediaPlayer[] soundPlayer;
	private static Context context;
	private static int soundLength;

	public static final int SOUND_ID_MENU = 0;
	
	public static boolean m_isSoundOn;
	public static boolean m_isMusicOn;

	public SoundPlayer(final Context context) {
		SoundPlayer.context = context;
		loadSound();
	}

	public static void loadSound()  {
		soundLength = 1;
		soundPlayer = new MediaPlayer[soundLength];
		try {
			for (int i = 0; i < soundLength; i++) {
				// raw resources are consecutive, starting at the menu sound
				soundPlayer[i] = MediaPlayer.create(context, 2130968581 + i );
			}
		} catch (IllegalStateException e) {
			e.printStackTrace();
			Log.e(NAME, "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd");
		}	
	}

	public static void playSound(final int id, final boolean isLoop) {
		if (m_isSoundOn) {
			// A sound already playing is left alone, so its looping is not changed and it does not
			// restart.
			if(soundPlayer[id].isPlaying() == false) {
                soundPlayer[id].setLooping(isLoop);
                soundPlayer[id].start();
			}
		}
	}
	
	public static void playSound(final int id, final int num) {
		if (m_isSoundOn) {
			if(soundPlayer[id].isPlaying() == false) {
				// A count of -1 loops forever; any other value plays once.
				if(num == -1) {
					soundPlayer[id].setLooping(true);
				}else {
					soundPlayer[id].setLooping(false);
				}
				soundPlayer[id].start();
			}
		}
	}

	public static void release() {
		for (int i = 0; i < soundLength; i++) {
			soundPlayer[i].release();
			// Emptied slots mean loadSound must run again before any play or stop.
			soundPlayer[i] = null;
		}
	}

	public static void stopSound(final int id) {
		if (soundPlayer[id].isPlaying()) {
			soundPlayer[id].stop();
			soundPlayer[id].setLooping(false);
			try {
				// A stopped MediaPlayer must be prepared again before start works.
				soundPlayer[id].prepare();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public static void stopAllSound() {
		for (int i = 0; i < soundLength; i++) {
			stopSound(i);
		}
	}
	
}
