package com.tortevo.mobile.challenges.ui

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.widget.ListView
import android.widget.Toast
import com.tortevo.mobile.R
import com.tortevo.mobile.challenges.model.Challenge
import com.tortevo.mobile.challenges.ui.adapter.ChallengeListAdapter
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runWithRx

/**
 * The challenges feature screen: the backend's challenges in a list.
 */
class ChallengesActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
        setTitle(R.string.feature_challenges)
        val adapter = ChallengeListAdapter(this, R.layout.list_item_challenge)
        findViewById<ListView>(R.id.list).adapter = adapter
        val app = TortevoApplication.getComponent()
        runWithRx(object : UseCaseObserver<List<Challenge>> {
            override fun onData(data: List<Challenge>) {
                adapter.addAll(data)
            }

            override fun onError(throwable: Throwable) {
                Toast.makeText(this@ChallengesActivity, R.string.error_loading, Toast.LENGTH_LONG).show()
            }
        }, app::networkInfo) { app.exerciser().challenges.toList() }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
