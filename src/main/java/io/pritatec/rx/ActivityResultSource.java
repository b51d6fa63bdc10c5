package io.pritatec.rx;

import io.reactivex.subjects.Subject;

/**
 * Returns a Subject, so holders can both push results and subscribe.
 */
public interface ActivityResultSource {

    /**
     * Gets the source of activity results.
     * 获取activity结果的来源
     *
     * @return The source of activity results.
     */
    Subject<ActivityResult> getActivityResult();
}
