package com.dalsalor.yiyuan.main.game.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.main.game.fragment.GameInfoFragment

/**
 * Game detail screen: opened with the game id (extra "gameId"); shows the game's info fragment.
 */
class GameInfoActivity : BaseActivity() {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun jump(context: Context, gameId: Int, newTask: Boolean = context !is android.app.Activity) {
            val intent = Intent(context, GameInfoActivity::class.java)
            intent.putExtra("gameId", gameId)
            if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** From a push: the game id and the push's action type (10–16). */
        @JvmStatic
        fun jump_push(context: Context, gameId: Int, actionType: Int) {
            val intent = Intent(context, GameInfoActivity::class.java)
            intent.putExtra("gameId", gameId)
            intent.putExtra("actionType", actionType)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val container = FrameLayout(this)
        container.id = android.R.id.content + 1
        setContentView(container)
        super.onCreate(savedInstanceState)
        val gameId = intent.getIntExtra("gameId", 0)
        if (gameId == 0) {
            finish()
            return
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(container.id, GameInfoFragment.newInstance(gameId)).commit()
        }
    }
}
