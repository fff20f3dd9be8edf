#!/bin/sh
# Starts MariaDB (Debian's mariadb-server) in the background with mysql/my.ini and returns at once.
# The first run initialises mysql/data and sets the root password to "mysql"; a call while the
# server runs does nothing.
cd "$(dirname "$0")"
dir="$PWD/mysql"
[ -f "$dir/mysqld.pid" ] && kill -0 "$(cat "$dir/mysqld.pid")" 2>/dev/null && exit 0
init=""
if [ ! -d "$dir/data/mysql" ]; then
	mariadb-install-db --defaults-file="$dir/my.ini" --datadir="$dir/data" --auth-root-authentication-method=normal > "$dir/install.log" 2>&1 || exit 1
	echo "ALTER USER root@localhost IDENTIFIED BY 'mysql';" > "$dir/init.sql"
	init="--init-file=$dir/init.sql"
fi
nohup mariadbd --defaults-file="$dir/my.ini" --datadir="$dir/data" --pid-file="$dir/mysqld.pid" $init > "$dir/mysqld.log" 2>&1 &
exit 0
