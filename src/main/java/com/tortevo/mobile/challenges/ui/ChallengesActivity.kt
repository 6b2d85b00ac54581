/*
 * Sets up the list layout, attaches a fresh ChallengeListAdapter and fetches the challenges
 * through runWithRx, appending them on success and showing a long toast on failure. The fetch runs
 * on every onCreate, recreation included, and each run starts with an empty adapter.
 */
package com.tortevo.mobile.challenges.ui

import android.os.Bundle
import android.widget.ListView
import android.widget.Toast
import com.tortevo.mobile.R
import com.tortevo.mobile.challenges.model.Challenge
import com.tortevo.mobile.challenges.ui.adapter.ChallengeListAdapter
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.ui.ToolbarActivity
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runWithRx

/**
 * The challenges feature screen: the backend's challenges in a list.
 */
class ChallengesActivity : ToolbarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentWithToolbar(R.layout.activity_list, R.string.feature_challenges, true)
        val adapter = ChallengeListAdapter(this, R.layout.list_item_challenge)
        findViewById<ListView>(R.id.list).adapter = adapter
        val app = TortevoApplication.getComponent()
        runWithRx(object : UseCaseObserver<List<Challenge>> {
            override fun onData(data: List<Challenge>) {
                adapter.addAll(data)
            }

            override fun onError(throwable: Throwable) {
                // this@ChallengesActivity is needed because a plain this here is the observer.
                Toast.makeText(this@ChallengesActivity, R.string.error_loading, Toast.LENGTH_LONG).show()
            }
        }, app::networkInfo) { app.exerciser().challenges.toList() }
    }
}
