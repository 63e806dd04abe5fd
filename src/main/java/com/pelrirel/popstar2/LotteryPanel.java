/*
 * Builds the two-reel lottery panel and drives a spin. The start button, the cost button and its
 * number label all call spin. spin pays the level's star cost, advances the level, plays a flash
 * effect and starts the ReelGroup; SpinFinishHandler later clears busy and rebuilds the buttons.
 * If the player has too few stars, spin starts a purchase instead, and RefreshAfterGiftCallback
 * updates the star label. The busy flag blocks a second spin and the close image while the reels
 * run.
 */
package com.pelrirel.popstar2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.pelrirel.util.AssetLoader;
import com.pelrirel.util.NumberLabel;
import com.pelrirel.util.PointF;
import com.pelrirel.popstar2.callback.Callback;
import com.pelrirel.popstar2.pay.GameService;

public final class LotteryPanel extends Group {
	/**
	 * These are the base positions of the left and right reel cells, read by ReelGroup. Each
	 * reel's upper cell sits 214 above its base.
	 */
	PointF leftPos;
	PointF rightPos;
	
	private ReelGroup reel;
	private PointF effectPos;
	private ImageButton startButton;
	private ImageButton numButton;
	boolean busy;
	private TextureRegion numRegion;
	private NumberLabel numLabel;
	private NumberLabel taskNumLabel;

	public LotteryPanel(Callback callback) {
		leftPos = new PointF(150.0F, 514.0F);
		rightPos = new PointF(330.0F, 514.0F);
		
		Image smallBgImage = AssetLoader.loadImage("l_bg_small.png");
		// Centers the image on (360, 640), then shifts it 32 left and 20 down.
		smallBgImage.setPosition(360.0F - smallBgImage.getWidth() / 2.0F - 32.0F,
				640.0F - smallBgImage.getHeight() / 2.0F - 20.0F);
		// With the origin at the center, the 1.1 vertical scale stretches the image equally up and
		// down.
		smallBgImage.setOrigin(smallBgImage.getWidth() / 2.0F, smallBgImage.getHeight() / 2.0F);
		smallBgImage.setScale(1.0F, 1.1F);
		addActor(smallBgImage);

		// The reels are added after the small background and before l_bg.png, so they draw between
		// those two layers.
		reel = new ReelGroup(this);
		reel.setPosition(15.0F, 40.0F);
		addActor(reel);

		Image bgImage = AssetLoader.loadImage("l_bg.png");
		bgImage.setPosition(0.0F, 640.0F - bgImage.getHeight() / 2.0F);
		addActor(bgImage);

		Image flashImage = AssetLoader.loadImage("l_frash_1.png");
		// spin reuses effectPos for its flash animation, so the animation sits exactly over this
		// static first frame.
		effectPos = new PointF(60.0F, 640.0F - flashImage.getHeight() / 2.0F
				- 15.0F);
		flashImage.setPosition(effectPos.x, effectPos.y);
		addActor(flashImage);
		
		Image closeImage = AssetLoader.loadImage("l_close_btn.png");
		closeImage.setPosition(560.0F, 900.0F);
		addActor(closeImage);
		closeImage.addListener(new PanelCloseListener(this, callback));

		startButton = AssetLoader.loadButton("l_start_btn_0.png", "l_start_btn_0_1.png");
		numButton = AssetLoader.loadButton("l_num_bg.png", "l_num_bg_2.png");
		busy = false;
		numRegion = AssetLoader.loadRegion("l_num.png");
		numLabel = new NumberLabel(numRegion);
		TextureRegion region = AssetLoader.loadRegion("tasknum.png");
		taskNumLabel = new NumberLabel(region);
		refreshTaskNum();
		addActor(taskNumLabel);
		refreshButtons();
	}

	final void refreshTaskNum() {
		taskNumLabel.setNumber(AssetLoader.getStarNum());
		taskNumLabel.setPosition(400.0F, 375.0F);
	}

	/**
	 * Shows the free start button when the level's cost is 0; otherwise it shows the cost button
	 * with the cost number beside it. For example, level 0 costs 0 and shows the start button.
	 * Level 3 costs 98, and level 7 is past the five entries so it uses maxThreshold 98; both show
	 * the cost button labelled 98.
	 */
	final void refreshButtons() {
		int level = AssetLoader.getLevel();
		int threshold;
		
		if (level >= GameConfig.thresholds.length) {
			threshold = GameConfig.maxThreshold;
		} else {
			threshold = GameConfig.thresholds[level];
		}
		if (threshold == 0) {
			startButton.setVisible(true);
			numButton.setVisible(false);
			numLabel.setVisible(false);
			startButton.setPosition(150.0F, 260.0F);
			addActor(startButton);
			startButton.addListener(new SpinButtonListener(this));
		} else {
			startButton.setVisible(false);
			numButton.setVisible(true);
			numLabel.setVisible(true);
			numButton.setPosition(150.0F, 260.0F);
			addActor(numButton);
			numButton.addListener(new RefreshButtonListener(this));
			numLabel.setNumber(threshold);
			numLabel.setNumberPosition(152.0F + numButton.getWidth() / 2.0F + 20.0F,
					numButton.getHeight() / 2.0F + 260.0F);
			addActor(numLabel);
			numLabel.addListener(new NumLabelListener(this));
		}
	}

	/**
	 * Does nothing while a spin is running. For example, with 120 stars at level 2, the player
	 * pays 98, keeps 22, and the level becomes 3.
	 */
	protected final void spin() {
		if (!busy) {
			busy = true;
			
			int level = AssetLoader.getLevel();
			int threshold;
			if (level >= GameConfig.thresholds.length) {
				threshold = GameConfig.maxThreshold;
			} else {
				threshold = GameConfig.thresholds[level];
			}

			// A free level always passes this check, because the star count is compared against 0.
			if (threshold <= AssetLoader.getStarNum()) {
				AssetLoader.setStarNum(AssetLoader.getStarNum() - threshold);
				AssetLoader.setLevel(level + 1);
				refreshTaskNum();
				
				AnimationActor animation = AssetLoader.createAnimation(effectPos.x, effectPos.y, 0.1F, 2, "l_frash_");
				animation.play();
				animation.setScale(1.0F, 1.0F);
				addActor(animation);
				// The handler receives the animation so it can stop and remove it when the spin
				// ends.
				reel.start(new SpinFinishHandler(this, animation));
			} else {
				// busy is cleared at once here, because no reel will run and finish to clear it.
				busy = false;
				PayManager.charge(GameService.chargeId, new RefreshAfterGiftCallback(this));
			}
		}
	}
}
