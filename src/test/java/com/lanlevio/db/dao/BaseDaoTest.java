/*
 * Runs BaseDao's insert, select, update and delete calls against an in-memory H2 table, using
 * statements from an annotated MyBatis mapper. Each assertion depends on the rows left by the ones
 * before it.
 */
package com.lanlevio.db.dao;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.apache.ibatis.annotations.*;
import org.apache.ibatis.datasource.pooled.PooledDataSource;
import org.apache.ibatis.mapping.Environment;
import org.apache.ibatis.session.*;
import org.apache.ibatis.transaction.jdbc.JdbcTransactionFactory;
import org.junit.Test;
import org.mybatis.spring.SqlSessionTemplate;

public class BaseDaoTest {
	interface M {
		@Insert("INSERT INTO t VALUES(1)") int one();
		@Insert("INSERT INTO t VALUES(#{n})") int add(int n);
		@Select("SELECT n FROM t ORDER BY n") Integer all();
		@Select("SELECT n FROM t WHERE n>=#{n}") Integer atLeast(int n);
		@Update("UPDATE t SET n=n*10 WHERE n>#{n}") int grow(int n);
		@Delete("DELETE FROM t WHERE n=#{n}") int drop(int n);
	}

	@Test
	public void runsStatementsById() {
		Configuration c = new Configuration(new Environment("t", new JdbcTransactionFactory(), new PooledDataSource(
				"org.h2.Driver", "jdbc:h2:mem:t;INIT=CREATE TABLE IF NOT EXISTS t(n INT)", null, null)));
		c.addMapper(M.class);
		// The subclass overrides the setter to store the template in the inherited field, so the
		// test can inject it directly.
		BaseDao dao = new BaseDao() {
			protected void setSqlSessionTemplate(SqlSessionTemplate sqlSessionTemplate) {
				this.sqlSessionTemplate = sqlSessionTemplate;
			}
		};
		dao.setSqlSessionTemplate(new SqlSessionTemplate(new SqlSessionFactoryBuilder().build(c)));
		// MyBatis names annotated statements by the mapper's full name plus the method name, so m
		// + "one" addresses M.one.
		String m = M.class.getName() + ".";
		assertEquals(1, dao.insert(m + "one"));
		assertEquals(1, dao.insert(m + "add", 3));
		assertEquals((Integer) 3, dao.selectOne(m + "atLeast", 3));
		assertNull(dao.selectOne(m + "atLeast", 9));
		// With rows 1 and 3 present, a single-row select over both rows throws.
		assertThrows(RuntimeException.class, () -> dao.selectOne(m + "all"));
		// Only 3 exceeds 1, so one row becomes 30, leaving 1 and 30.
		assertEquals(1, dao.update(m + "grow", 1));
		assertEquals(Arrays.asList(1, 30), dao.selectList(m + "all"));
		assertEquals(1, dao.delete(m + "drop", 30));
		assertEquals(Arrays.asList(1), dao.selectList(m + "atLeast", 1));
	}
}
