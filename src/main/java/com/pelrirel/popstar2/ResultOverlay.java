package com.pelrirel.popstar2;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.pelrirel.util.AssetLoader;

public final class ResultOverlay extends Group {
	final LotteryPanel owner;

	/**
	 * type must be 0..3 and index 0..8, the lengths of propNames and numbers.
	 */
	public ResultOverlay(LotteryPanel owner, int type, int index) {
		this.owner = owner;

		Image image = AssetLoader.createBlankImage();
		// 70% black cover over the whole 720x1280 screen.
		image.setColor(0.0F, 0.0F, 0.0F, 0.7F);
		image.setBounds(0.0F, 0.0F, 720.0F, 1280.0F);
		addActor(image);

		Image image1 = AssetLoader.loadImage("lottery_result_bg.png");
		image1.setPosition(360.0F - image1.getWidth() / 2.0F,
				640.0F - image1.getHeight() / 2.0F);
		image1.setOrigin(image1.getWidth() / 2.0F, image1.getHeight() / 2.0F);
		addActor(image1);
		// One full turn every 4.5 s, without end.
		image1.addAction(Actions.forever(Actions.rotateBy(360.0F, 4.5F)));

		Image image2 = AssetLoader.loadImage(GameConfig.propNames[type] + ".png");
		image2.setOrigin(image2.getWidth() / 2.0F, image2.getHeight() / 2.0F);
		// Prop sits 75 px above centre, number 75 px below, both doubled.
		image2.setPosition(360.0F - image2.getWidth() / 2.0F,
				640.0F - image2.getHeight() / 2.0F + 75.0F);
		image2.setScale(2.0F);
		addActor(image2);

		Image image3 = AssetLoader.loadImage("l_num_"
				+ GameConfig.numbers[index] + ".png");
		image3.setOrigin(image3.getWidth() / 2.0F, image3.getHeight() / 2.0F);
		image3.setPosition(360.0F - image3.getWidth() / 2.0F,
				640.0F - image3.getHeight() / 2.0F - 75.0F);
		image3.setScale(2.0F);
		addActor(image3);
	}
}
