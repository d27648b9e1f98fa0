/*
 * Drives the title menu, About and Tutorial screens through the shared Harness game, as key
 * presses and touches on the GL thread. Each test starts from a fresh MainScreen and an empty call
 * list, then checks which screen is current and which platform and achievement calls were
 * recorded, in order.
 */
package net.ralnoro.template;

import static java.util.Arrays.asList;
import static net.ralnoro.template.Harness.calls;
import static net.ralnoro.template.Harness.input;
import static net.ralnoro.template.Harness.main;
import static net.ralnoro.template.Harness.onGl;
import static net.ralnoro.template.Harness.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;

import org.junit.Before;
import org.junit.Test;

import net.ralnoro.template.screens.AboutScreen;
import net.ralnoro.template.screens.MainScreen;
import net.ralnoro.template.screens.TutorialScreen;

/**
 * The title menu, the About and the Tutorial screens, driven through their input handlers.
 */
public class MenuTest {
	
	@Before
	public void openTheTitleMenu() throws Exception {
		Harness.start();
		onGl(() -> {
			// Setting the screen and clearing calls in one job drops anything recorded while the
			// title menu opens, so each test sees only its own calls.
			main.setScreen(new MainScreen(main));
			calls.clear();
		});
	}
	
	@Test
	public void theGameComesUpOnItsTitleMenu() {
		assertTrue(Harness.firstScreen instanceof MainScreen);
		// The window size comes from Options.width and Options.height, which Harness.start passes
		// to the application.
		assertEquals(600, Gdx.graphics.getWidth());
		assertEquals(600, Gdx.graphics.getHeight());
	}
	
	@Test
	public void aboutOpensTheStudioAndTheCreatorsAddresses() throws Exception {
		onGl(() -> input().keyDown(Keys.A));
		AboutScreen about = (AboutScreen) main.getScreen();
		// The About screen is rendered once before any touch, because a touch is aimed at the
		// middle of the element's bounds.
		Harness.frame();
		onGl(() -> {
			// A touch near the right edge, at mid height, hits no element and records nothing.
			input().touchDown(590, 300, 0, 0);
			assertTrue(calls.isEmpty());
			touch(about.textRalnoroUrl);
			assertEquals(asList("openURL http://studio.example"), calls);
			calls.clear();
			touch(about.uiEmailMar);
			// A creator's address records its platform call first and the MEET_THE_CREATOR unlock
			// after it.
			assertEquals(asList("sendMail mar@studio.example", "unlock MEET_THE_CREATOR"), calls);
			calls.clear();
			touch(about.uiTwitterRephus);
			assertEquals(asList("openURL http://studio.example/twitter/rephus", "unlock MEET_THE_CREATOR"), calls);
			touch(about.uiBack);
			assertTrue(main.getScreen() instanceof MainScreen);
		});
	}
	
	@Test
	public void theTutorialStepsThroughItsSlides() throws Exception {
		onGl(() -> input().keyDown(Keys.T));
		TutorialScreen tutorial = (TutorialScreen) main.getScreen();
		onGl(() -> {
			assertEquals(0, tutorial.currentSlide);
			touch(tutorial.uiNext);
			assertEquals(1, tutorial.currentSlide);
			assertTrue(calls.isEmpty());
			touch(tutorial.uiNext);
			assertEquals(2, tutorial.currentSlide);
			// Only reaching slide 2 unlocks READY_TO_ROCK; the step to slide 1 records nothing.
			assertEquals(asList("unlock READY_TO_ROCK"), calls);
			touch(tutorial.uiPrev);
			assertEquals(1, tutorial.currentSlide);
			touch(tutorial.uiBack);
			assertTrue(main.getScreen() instanceof MainScreen);
		});
	}
}
