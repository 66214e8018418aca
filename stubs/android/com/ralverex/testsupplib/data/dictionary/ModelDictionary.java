// Stand-in for the unserved support-chat library (com.ralverex.testsupplib): only the members the app calls.
package com.ralverex.testsupplib.data.dictionary;

import com.ralverex.testsupplib.data.models.base.DataModel;
import com.ralverex.testsupplib.exceptions.ModelNotFoundException;

import java.util.HashMap;
import java.util.Map;

/** Model classes by their 8-byte wire signature. */
public final class ModelDictionary {
    public static final ModelDictionary get = new ModelDictionary();

    private final Map<Long, Class<? extends DataModel>> models = new HashMap<>();

    private ModelDictionary() {
    }

    public synchronized void register(long signature, Class<? extends DataModel> modelClass) {
        models.put(signature, modelClass);
    }

    public synchronized Class<? extends DataModel> findModelBySignature(long signature) throws ModelNotFoundException {
        Class<? extends DataModel> modelClass = models.get(signature);
        if (modelClass == null) throw new ModelNotFoundException(signature);
        return modelClass;
    }
}
