/*
 * Covers the screen with a dark layer and shows the prize. The prize appears as a rotating
 * background with the prop image and the number image stacked around the center, both drawn at
 * double size. type indexes propNames and index indexes numbers, matching ReelGroup's resultType
 * and resultIndex. A value outside those arrays throws ArrayIndexOutOfBoundsException.
 */
package com.pelrirel.popstar2;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.pelrirel.util.AssetLoader;

public final class ResultOverlay extends Group {
	final LotteryPanel owner;

	public ResultOverlay(LotteryPanel owner, int type, int index) {
		this.owner = owner;

		Image cover = AssetLoader.createBlankImage();
		// Black at 70% alpha over the full 720x1280 area dims everything behind the overlay.
		cover.setColor(0.0F, 0.0F, 0.0F, 0.7F);
		cover.setBounds(0.0F, 0.0F, 720.0F, 1280.0F);
		addActor(cover);

		Image resultBg = AssetLoader.loadImage("lottery_result_bg.png");
		resultBg.setPosition(360.0F - resultBg.getWidth() / 2.0F,
				640.0F - resultBg.getHeight() / 2.0F);
		// With the origin at the center, the background spins in place, making one full turn every
		// 4.5 s for as long as the overlay exists.
		resultBg.setOrigin(resultBg.getWidth() / 2.0F, resultBg.getHeight() / 2.0F);
		addActor(resultBg);
		resultBg.addAction(Actions.forever(Actions.rotateBy(360.0F, 4.5F)));

		Image propImage = AssetLoader.loadImage(GameConfig.propNames[type] + ".png");
		propImage.setOrigin(propImage.getWidth() / 2.0F, propImage.getHeight() / 2.0F);
		// The prop image sits 75 above the center and the number image 75 below it. The centered
		// origins make the 2x scale grow each image around its own center.
		propImage.setPosition(360.0F - propImage.getWidth() / 2.0F,
				640.0F - propImage.getHeight() / 2.0F + 75.0F);
		propImage.setScale(2.0F);
		addActor(propImage);

		Image numberImage = AssetLoader.loadImage("l_num_"
				+ GameConfig.numbers[index] + ".png");
		numberImage.setOrigin(numberImage.getWidth() / 2.0F, numberImage.getHeight() / 2.0F);
		numberImage.setPosition(360.0F - numberImage.getWidth() / 2.0F,
				640.0F - numberImage.getHeight() / 2.0F - 75.0F);
		numberImage.setScale(2.0F);
		addActor(numberImage);
	}
}
