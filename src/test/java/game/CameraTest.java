package game;

import static org.junit.Assert.assertEquals;

import com.valvotia.mdl.map.MapData;

import org.junit.Before;
import org.junit.Test;

/**
 * The camera rule the drag rests on: the view stays on the map, and a centre request moves it only
 * when it differs from the last one applied, so a drag is not undone by the cursor's next request.
 */
public class CameraTest {

	@Before
	public void map640x320() {
		MapData.getInstance().m_mapTotalWidthByPixel = 640;
		MapData.getInstance().m_mapTotalHeightByPixel = 320;
		Camera.isOnlyLockCam = false;
		Camera.cameraLeft = 0;
		Camera.updateCamera(false);
	}

	@Test
	public void theViewStaysOnTheMap() {
		Camera.setCameraCenter(600, 300);
		assertEquals(160, Camera.cameraLeft);
		assertEquals(0, Camera.cameraTop);
		assertEquals(160 + 480, Camera.cameraBox[2]);
		Camera.setCameraCenter(10, 10);
		assertEquals(0, Camera.cameraLeft);
	}

	@Test
	public void aDragStaysUntilTheRequestChanges() {
		Camera.setCameraCenter(240, 160);
		assertEquals(0, Camera.cameraLeft);
		// a drag moves the view by itself
		Camera.cameraLeft = 100;
		Camera.updateCamera(true);
		Camera.setCameraCenter(240, 160);
		assertEquals(100, Camera.cameraLeft);
		assertEquals(340, Camera.cameraCenterX);
		// the cursor moves on: the view follows it again
		Camera.setCameraCenter(272, 160);
		assertEquals(32, Camera.cameraLeft);
		// a forgotten request (a new level's cursor) applies even when it is the same
		Camera.cameraLeft = 100;
		Camera.updateCamera(false);
		Camera.setCameraCenter(272, 160);
		assertEquals(32, Camera.cameraLeft);
	}
}
