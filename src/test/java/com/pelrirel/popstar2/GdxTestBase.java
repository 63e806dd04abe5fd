/*
 * Shared setup for the game's tests. One headless application is started per JVM; before each test
 * the saved preferences, a spied app and a mocked input are made fresh, and the game's static
 * flags are reset, so one test's purchases or level never leak into the next. A test calls
 * startApp to build the game as the backend would, finds buttons with withListener, presses them
 * with click and advances time with act.
 */
package com.pelrirel.popstar2;

import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.pelrirel.popstar2.pay.GameService;
import java.nio.IntBuffer;
import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Headless libGDX with a mocked GL20 whose shaders compile, a 360x640 screen, saved data under
 * target/, and a desktop application type unless a test sets another.
 */
public abstract class GdxTestBase
{
  private static Application headless;
  protected Preferences prefs;

  @BeforeClass
  public static void startGdx()
  {
    // The backend and GL mock are static, so later test classes in the same JVM reuse them rather
    // than starting a second headless application.
    if (headless != null) return;
    HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
    // A negative rate keeps the headless loop from rendering on its own, so stages move only
    // through the tests' act calls.
    config.updatesPerSecond = -1;
    headless = new HeadlessApplication(new ApplicationAdapter() {}, config);
    Gdx.gl = Gdx.gl20 = mock(GL20.class, invocation -> {
      Object[] args = invocation.getArguments();
      // Shader compile and link status queries get 1 written into their buffer, so shader programs
      // built during startup report success.
      if (args.length == 3 && args[2] instanceof IntBuffer
        && (args[1].equals(GL20.GL_COMPILE_STATUS) || args[1].equals(GL20.GL_LINK_STATUS)))
        ((IntBuffer) args[2]).put(0, 1);
      // Every other int-returning GL call answers 1, so calls that create textures, shaders or
      // buffers get a nonzero handle; the rest get Mockito's defaults.
      return invocation.getMethod().getReturnType() == int.class ? 1 : RETURNS_DEFAULTS.answer(invocation);
    });
    // A spy keeps the real headless graphics working while width and height are fixed; doReturn is
    // needed because when() on a spy would call the real method first.
    Gdx.graphics = spy(Gdx.graphics);
    doReturn(360).when(Gdx.graphics).getWidth();
    doReturn(640).when(Gdx.graphics).getHeight();
  }

  @Before
  public void resetGame()
  {
    prefs = new HeadlessPreferences(Gdx.files.local("target/test-prefs"));
    // Clearing gives every test zero stars and props and default flags and level.
    prefs.clear();
    // Spied per test so a test can override getType, as PayManagerTest does for Android, without
    // affecting later tests.
    Gdx.app = spy(headless);
    doReturn(Application.ApplicationType.Desktop).when(Gdx.app).getType();
    doReturn(prefs).when(Gdx.app).getPreferences(anyString());
    // A new mock each test, so verify only counts this test's setInputProcessor calls.
    Gdx.input = mock(Input.class);
    GameService.showChargeDialog = true;
    GameState.taskIsGetGift = false;
    PassAwardData.currentLevel = 1;
  }

  /** Starts the application as the backend does and returns its load screen. */
  protected static GameApp startApp()
  {
    GameApp app = new GameApp();
    app.create();
    return app;
  }

  /** Touches the middle of the actor on the screen, down and up. */
  protected static void click(Actor actor)
  {
    // Converts the actor's centre to screen coordinates, which stage.touchDown expects, so the
    // stage's own hit test picks the actor, or whatever lies on top of it.
    Vector2 point = actor.localToScreenCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
    Stage stage = actor.getStage();
    stage.touchDown((int) point.x, (int) point.y, 0, 0);
    stage.touchUp((int) point.x, (int) point.y, 0, 0);
  }

  /** The first actor under group that has a listener of the type. */
  protected static Actor withListener(Group group, Class<?> type)
  {
    for (Actor actor : group.getChildren()) {
      for (EventListener listener : actor.getListeners())
        if (type.isInstance(listener)) return actor;
      // Depth first, checking an actor's own listeners before its children, so a parent holding
      // the listener is returned ahead of any child.
      Actor found = actor instanceof Group ? withListener((Group) actor, type) : null;
      if (found != null) return found;
    }
    return null;
  }

  /** Runs the stage for the seconds at 60 frames a second. */
  protected static void act(Stage stage, float seconds)
  {
    // Time is summed as floats, so the frame count is about seconds × 60 (0.7 s is about 42
    // frames) and may be one more because of rounding.
    for (float time = 0; time < seconds; time += 1 / 60F)
      stage.act(1 / 60F);
  }
}
