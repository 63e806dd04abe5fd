/*
 * Builds one tile of a reel: a background image plus a picture chosen by reel type and index. Type
 * 1 shows a prop image and type 2 a number image. The index wraps with modulo, so the left reel
 * cycles through four props and the right reel through nine numbers.
 */
package com.pelrirel.popstar2;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.pelrirel.util.AssetLoader;

final class ReelCell extends Group {
	final LotteryPanel owner;
	Image bg;
	Image picture;
	
	public ReelCell(LotteryPanel owner, int type, int index) {
		this.bg = AssetLoader.loadImage("l_bg_move.png");
		this.owner = owner;
		this.bg.setPosition(0.0F, 0.0F);
		if (this.picture != null) {
			this.picture.remove();
			this.picture = null;
		}
		if (type == 1) {
			// For example, index 5 gives propNames[1], "f_prop_2".
			setPicture(GameConfig.propNames[index % GameConfig.propNames.length]);
		} else if (type == 2) {
			// For example, index 10 gives numbers[1], so the image is "l_num_2.png".
			setPicture("l_num_" + GameConfig.numbers[index % GameConfig.numbers.length]);
		}
	}

	/**
	 * Replaces any current picture, then centers the new one within the bounds of bg.
	 */
	private void setPicture(String name) {
		if (this.picture != null) {
			this.picture.remove();
		}
		this.picture = AssetLoader.loadImage(name + ".png");
		this.picture.setOrigin(this.picture.getWidth() / 2.0F, this.picture.getHeight() / 2.0F);
		this.picture.setPosition(this.bg.getWidth() / 2.0F - this.picture.getWidth() / 2.0F,
				this.bg.getHeight() / 2.0F - this.picture.getHeight() / 2.0F);
		addActor(this.picture);
	}
}
