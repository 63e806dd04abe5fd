/*
 * Calls the stage's propFlushDaBaiAutoSkill on click, ignoring clicks while the stage is not
 * touchable.
 */
package com.pelrirel.popstar2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class PropFlushAutoSkillListener extends ClickListener
{
  final FightStage stage;
  
  PropFlushAutoSkillListener(FightStage stage)
  {
    this.stage = stage;
  }


  public final void clicked(InputEvent event, float x, float y)
  {
    if(stage.isTouchable){
      super.clicked(event, x, y);
      stage.propFlushDaBaiAutoSkill();
    }
  }
}
