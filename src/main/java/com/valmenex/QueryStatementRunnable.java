package com.valmenex;

import androidx.room.QueryInterceptorStatement;

/**
 * Runnable for a Room QueryInterceptorStatement. caseId 0 to 3 each select one static method; any
 * other value runs the default branch.
 */
public final class QueryStatementRunnable implements Runnable {
    public final int caseId;
    public final QueryInterceptorStatement statement;

    public QueryStatementRunnable(QueryInterceptorStatement queryInterceptorStatement, int i) {
        this.caseId = i;
        this.statement = queryInterceptorStatement;
    }

    @Override
    public final void run() {
        // The only input each branch gets is the statement.
        int i = this.caseId;
        QueryInterceptorStatement queryInterceptorStatement = this.statement;
        switch (i) {
            case 0:
                QueryInterceptorStatement.g(queryInterceptorStatement);
                return;
            case 1:
                QueryInterceptorStatement.f(queryInterceptorStatement);
                return;
            case 2:
                QueryInterceptorStatement.i(queryInterceptorStatement);
                return;
            case 3:
                QueryInterceptorStatement.k(queryInterceptorStatement);
                return;
            default:
                QueryInterceptorStatement.b(queryInterceptorStatement);
                return;
        }
    }
}
