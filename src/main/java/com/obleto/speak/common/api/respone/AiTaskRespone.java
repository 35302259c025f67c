package com.obleto.speak.common.api.respone;

import java.io.Serializable;

/**
 * Reply of /api/tasks/execute. Callers check only the result code, then poll /api/tasks/query.
 */
public class AiTaskRespone implements Serializable {
}
