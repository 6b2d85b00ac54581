CREATE TABLE notifications (
    id TEXT PRIMARY KEY,
    user_uuid TEXT NOT NULL,
    message TEXT NOT NULL,
    target TEXT,
    processed_at INTEGER NOT NULL,
    is_nearby INTEGER NOT NULL DEFAULT 0,
    is_read INTEGER NOT NULL DEFAULT 0
);
CREATE INDEX notifications_user_read ON notifications (user_uuid, is_read);
